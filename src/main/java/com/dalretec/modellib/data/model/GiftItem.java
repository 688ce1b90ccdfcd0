/*
 * Read-only Gson model of the list FriendApi.getGiftList returns; count is 0 when its key is
 * missing, and name and icon are null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A gift a user has received, with how many.
 */
public class GiftItem {
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("count")
    private int count;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }
}
