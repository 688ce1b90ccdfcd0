package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A button the server asks for: its text and the action tag it triggers.
 */
public class ButtonInfo {
    /**
     * Either field may be null. AvEndCallActivity shows the button only when text is non-empty.
     */
    @SerializedName("text")
    public String text;
    @SerializedName("tag")
    public String tag;
}
