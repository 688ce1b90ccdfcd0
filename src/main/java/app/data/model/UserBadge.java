/*
 * Realm-storable badge with icon and name strings and int level and value. UserDetail holds two of
 * these, under tuhao and charm.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UserBadge extends RealmObject implements g.b.p0 {
    @SerializedName("icon")
    public String icon;

    /**
     * Stored as an int here, unlike the String level in LevelBadge.
     */
    @SerializedName("level")
    public int level;

    @SerializedName("name")
    public String name;

    /**
     * Written through e rather than a realmSet$ method, and read through realmGet$value.
     */
    @SerializedName("value")
    public int value;

    @Override
    public void e(int value) {
        this.value = value;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
