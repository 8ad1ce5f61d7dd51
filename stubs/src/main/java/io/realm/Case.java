// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// String comparison mode for RealmQuery.equalTo/contains.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
