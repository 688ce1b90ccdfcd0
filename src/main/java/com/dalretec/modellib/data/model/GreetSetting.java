package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The greeting settings as the server sends them; they are changed through
 * UserSettingBiz.updateGreetSetting.
 */
public class GreetSetting {
    @SerializedName("sign_greet")
    private int signGreet;
    // 1 on, 2 not set yet (the home screen offers it)
    @SerializedName("video_greet")
    private int videoGreet;

    public int getVideoGreet() {
        return videoGreet;
    }
}
