package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The home tabs; the last loaded config is cached in Realm.
 */
public class HomeTabConfig extends RealmObject {
    /**
     * One config row at a time, because HomeTabBiz deletes the old one before inserting.
     */
    @SerializedName("tabs")
    private RealmList<HomeTab> tabs;

    public RealmList<HomeTab> getTabs() {
        return tabs;
    }
}
