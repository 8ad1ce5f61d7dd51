// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// The string-based Realm handed to RealmMigration.migrate. The stand-in never runs migrations
// itself (see RealmConfiguration); a test builds one with new DynamicRealm(), describes the old
// schema with getSchema().create(...), adds rows with createObject, and calls migrate directly.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema s = schemaFor(className);
        if (s.primaryKey != null)
            throw new IllegalArgumentException("'" + className + "' has a primary key, use 'createObject(String, Object)' instead.");
        return s.addRow(null);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema s = schemaFor(className);
        if (s.primaryKey == null)
            throw new IllegalArgumentException("'" + className + "' does not have a primary key.");
        return s.addRow(primaryKeyValue);
    }

    private RealmObjectSchema schemaFor(String className) {
        RealmObjectSchema s = schema.get(className);
        if (s == null)
            throw new IllegalArgumentException("Class '" + className + "' doesn't exist.");
        return s;
    }
}
