/*
 * Realm-stored name and value pair inside UserInfo's growing list. Only value has a setter, so
 * name stays fixed once built.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One growing value of a profile (rich, charm, fans).
 */
public class GrowingData extends RealmObject {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private int value;

    /**
     * Realm needs a public no-argument constructor to create managed objects.
     */
    public GrowingData() {
    }

    public GrowingData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
