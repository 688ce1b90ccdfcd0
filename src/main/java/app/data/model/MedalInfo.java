/*
 * Realm-storable medal with name, desc and image strings, read by Gson under keys of the same
 * names.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MedalInfo extends RealmObject implements g.b.b2 {
    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("image")
    public String image;

    /**
     * h writes and k reads desc, and q writes and o reads image. These are the same names GiftItem
     * uses for its desc and image fields.
     */
    @Override
    public void h(String desc) {
        this.desc = desc;
    }

    @Override
    public String k() {
        return desc;
    }

    @Override
    public String o() {
        return image;
    }

    @Override
    public void q(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
