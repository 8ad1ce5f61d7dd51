// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Field attributes for RealmObjectSchema.addField in migrations.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
