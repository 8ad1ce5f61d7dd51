// Stand-in for Realm's io.realm API (in-memory, written for this project; Realm itself needs native libraries).
// The list type for to-many fields of models; a plain ArrayList here. The store copies its
// elements when an object is written and when it is copied out.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    /** The first element; throws when the list is empty, as Realm does. */
    public E first() {
        if (isEmpty())
            throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }
}
