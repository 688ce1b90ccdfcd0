package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * An error the server wants shown as a dialog with one action button.
 */
public class ErrorButtonInfo {
    @SerializedName("content")
    public String content;
    /**
     * Null when the server sends no button.
     */
    @SerializedName("button")
    public ButtonInfo button;
}
