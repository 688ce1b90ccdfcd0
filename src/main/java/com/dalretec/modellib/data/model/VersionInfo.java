/*
 * Describes an available app release parsed from JSON. Each field maps to a snake_case key and is
 * exposed only by a getter.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The newest app version; updateType 2 forces the update.
 */
public class VersionInfo {
    @SerializedName("version")
    private String version;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Filled from the key update_type. When the key is absent the int stays at its default of 0.
     */
    @SerializedName("update_type")
    private int updateType;
    @SerializedName("download_url")
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
