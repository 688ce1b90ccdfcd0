/*
 * Realm-stored entry of HomeTabConfig's tab list; Gson fills both fields, and they are read only
 * through getters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class HomeTab extends RealmObject {
    // the list's name sent with friend list requests
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
