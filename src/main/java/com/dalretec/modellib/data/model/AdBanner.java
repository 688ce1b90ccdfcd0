package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banner of one position: "image" (items) or "webview" (url).
 */
public class AdBanner {
    /** Stands for "no banner" where a stream needs a value. */
    public static final AdBanner EMPTY = new AdBanner();

    /**
     * EMPTY carries no type, url or items, so check for it before reading them.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("items")
    private List<AdBannerItem> items;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<AdBannerItem> getItems() {
        return items;
    }
}
