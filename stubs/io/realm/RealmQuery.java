// Stand-in for Realm Java's RealmQuery (see Realm.java): filters the stored objects of one class
// by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E e : realm.table(clazz)) {
            if (matches(e)) {
                matches.add(e);
            }
        }
        // Results are a copy made at this call, unlike Realm's RealmResults, which are live and
        // follow later writes.
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(E e) {
        for (Object[] c : conditions) {
            if (!Objects.equals(Realm.fieldValue(e, Realm.field(clazz, (String) c[0])), c[1])) {
                return false;
            }
        }
        return true;
    }
}
