// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Sort order for RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
