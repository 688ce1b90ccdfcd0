/*
 * Plain Gson model for a user profile that RichTextMsg and TeamJoinMsg embed under the userinfo
 * key; it extends no message class and has no type of its own.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    @SerializedName("userid")
    public String userid;

    @SerializedName("target")
    public String target;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("wealth")
    public String wealth;

    @SerializedName("charm")
    public String charm;

    @SerializedName("gender")
    public int gender;

    @SerializedName("vip")
    public String vip;

    @SerializedName("delete_disabled")
    public int delete_disabled;

    @SerializedName("top")
    public int top;

    /**
     * The JSON key room_nickname_color differs from this field's name.
     */
    @SerializedName("room_nickname_color")
    public String teamNickColor;

}
