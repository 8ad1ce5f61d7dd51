// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// The result of a query: a read-only list of the stored objects that matched, in query order.
// It is a snapshot taken by findAll() (Realm's results are live); objects deleted later are left
// out of queries made from it with where().
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A query over these results only, keeping their order. */
    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, clazz, rows);
    }

    public E first() {
        if (rows.isEmpty())
            throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    /** Deletes these objects from the store (needs a transaction); true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        if (rows.isEmpty())
            return false;
        realm.store.delete(rows);
        rows.clear();
        return true;
    }
}
