package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A small icon shown beside the name; width and height in dp.
 */
public class FlagItem extends RealmObject {
    @SerializedName("icon")
    private String icon;
    /**
     * 0 when the server leaves the size out.
     */
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public String getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
