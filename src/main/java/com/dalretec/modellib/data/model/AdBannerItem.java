/*
 * One banner picture; Gson fills both fields from image_url and target_url, and leaves them null
 * when the keys are missing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AdBannerItem {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("target_url")
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
