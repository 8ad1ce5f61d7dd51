// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// The string-based Realm handed to RealmMigration.migrate. The stand-in never runs migrations
// itself (see RealmConfiguration); a test builds one with new DynamicRealm(), describes the old
// schema with getSchema().create(...), and calls migrate directly.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Drops every row of every class in the schema. */
    public void deleteAll() {
        // Unlike Realm, no write transaction is needed here.
        for (RealmObjectSchema s : schema.all())
            s.rows.clear();
    }
}
