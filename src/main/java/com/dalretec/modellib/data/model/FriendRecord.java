package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One entry of a friend list page. Cached in Realm when opened (no primary key: several rows may
 * hold the same user).
 */
public class FriendRecord extends RealmObject {
    @SerializedName("userid")
    private String userid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private int gender;
    @SerializedName("age")
    private int age;
    /**
     * Kept as the server's string; it is not parsed to a number here.
     */
    @SerializedName("video_price")
    private String videoPrice;
    /**
     * Null when the server sends no tags. It is a RealmList so the row can be cached.
     */
    @SerializedName("tags")
    private RealmList<FlagItem> tags;
    // when set, a click routes by tag instead of opening the profile
    @SerializedName("target_url")
    private String targetUrl;
    @SerializedName("video_url")
    private String videoUrl;

    public String getUserid() {
        return userid;
    }


    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public RealmList<FlagItem> getTags() {
        return tags;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
