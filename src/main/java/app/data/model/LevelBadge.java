/*
 * Realm-storable badge with icon, level, name and value, all read by Gson under keys of the same
 * names and stored as strings. Each accessor reads or writes one field directly.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LevelBadge extends RealmObject implements g.b.t0 {
    @SerializedName("icon")
    public String icon;

    /**
     * level and value are Strings here, while UserBadge reads the same keys into ints.
     */
    @SerializedName("level")
    public String level;

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public LevelBadge() {
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
