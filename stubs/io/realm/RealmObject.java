// Stand-in for Realm Java's RealmObject (Realm is served only as Android native code, which cannot
// load on the JVM): models extend it; a stored copy knows its Realm so it can delete itself.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not managed by Realm");
        }
        realm.remove(this);
        // The object stays readable here; Realm invalidates a deleted object.
        realm = null;
    }
}
