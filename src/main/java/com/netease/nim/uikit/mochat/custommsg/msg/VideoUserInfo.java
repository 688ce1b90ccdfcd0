/*
 * Serializable Gson model of the user that VideoCall embeds, with id, nickname, avatar and a
 * video_rate_text string.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUserInfo implements Serializable {

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("video_rate_text")
    public String video_rate_text;
}
