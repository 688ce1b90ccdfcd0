// Stand-in for Realm Java's RealmResults (see Realm.java): a snapshot of the stored objects a
// query matched, so deleting while iterating is safe.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable here; Realm's RealmResults rejects add and remove.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults(List<E> items) {
        super(items);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results");
        }
        return get(size() - 1);
    }
}
