/*
 * Holds one conversation entry that Gson fills from JSON and that Realm can store as a
 * RealmObject. Each accessor reads or writes exactly one public field with no checks or
 * conversion. Some accessors have short names, and the same name can touch different fields
 * depending on its arguments, as noted below.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ChatConversation extends RealmObject implements g.b.f2 {
    @SerializedName("target")
    public String target;

    @SerializedName("name")
    public String name;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("unread")
    public int unread;

    @SerializedName("roomid")
    public String roomId;

    /**
     * Kept as a String. The setter p(String) and the getter u() below are its only accessors.
     */
    @SerializedName("dot")
    public String dot;

    public ChatConversation() {
    }

    /**
     * Overwrites the unread count with the given value rather than adding to it. For example, g(0)
     * clears it no matter what it was before.
     */
    @Override
    public void g(int unread) {
        this.unread = unread;
    }

    @Override
    public void l(String roomId) {
        this.roomId = roomId;
    }

    /**
     * p() and p(String) are overloads on different fields: p() returns roomId, while p(String)
     * sets dot. roomId is written through l.
     */
    @Override
    public String p() {
        return roomId;
    }

    @Override
    public void p(String dot) {
        this.dot = dot;
    }

    @Override
    public int r() {
        return unread;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public String u() {
        return dot;
    }

}
