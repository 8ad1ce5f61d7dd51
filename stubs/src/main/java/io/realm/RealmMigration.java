// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Called by Realm when a stored schema is older than the configured schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
