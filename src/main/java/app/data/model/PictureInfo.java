/*
 * Realm-storable image reference made of a url and an int width and height.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PictureInfo extends RealmObject implements g.b.r0 {
    @SerializedName("url")
    public String url;

    /**
     * Read from the short keys w and h. c sets and i reads width, while b sets and h reads height.
     */
    @SerializedName("w")
    public int width;

    @SerializedName("h")
    public int height;

    @Override
    public void b(int height) {
        this.height = height;
    }

    @Override
    public void c(int width) {
        this.width = width;
    }

    @Override
    public int h() {
        return height;
    }

    @Override
    public int i() {
        return width;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
