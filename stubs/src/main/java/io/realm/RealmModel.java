// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Marker interface for classes stored in a Realm.
package io.realm;

public interface RealmModel {
}
