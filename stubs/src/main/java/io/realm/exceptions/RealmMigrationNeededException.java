// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Thrown by Realm when a schema change needs a migration. The in-memory stand-in never throws it.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * Drops the path, unlike Realm.
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
