// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// Base class of stored models. An object returned by a query is the stored ("managed") object
// itself; deleteFromRealm removes it from the store that holds it.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    // The store this object is kept in, or null while it is not managed. Transient, so Gson skips it.
    transient RealmStore realm$store;

    public final void deleteFromRealm() {
        RealmStore store = realm$store;
        if (store == null || !store.isManaged(this))
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.checkInTransaction();
        store.delete(Collections.singletonList(this));
    }
}
