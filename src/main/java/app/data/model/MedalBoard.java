/*
 * Realm-storable group of medals. It holds a title, subtitle, total and lighten count as strings,
 * and a RealmList of MedalInfo read from the key medallist. Every accessor reads or writes its
 * field directly.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MedalBoard extends RealmObject implements g.b.d2 {
    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * total is read by R1 and set by c0, and lighten is read by s0 and set by S. Both are strings,
     * so comparing them as numbers requires parsing first.
     */
    @SerializedName("total")
    public String total;

    @SerializedName("lighten")
    public String lighten;

    /**
     * Read by O1 and replaced by k. Calling k swaps the whole list reference instead of adding
     * entries to it.
     */
    @SerializedName("medallist")
    public RealmList<MedalInfo> medallist;

    @Override
    public RealmList O1() {
        return medallist;
    }

    @Override
    public String R1() {
        return total;
    }

    @Override
    public void S(String lighten) {
        this.lighten = lighten;
    }

    @Override
    public void c0(String total) {
        this.total = total;
    }

    @Override
    public void k(RealmList medallist) {
        this.medallist = medallist;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String s0() {
        return lighten;
    }
}
