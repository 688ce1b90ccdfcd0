package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user's profile as the server sends it. The signed-in user's own copy is kept in Realm (UserDao).
 */
public class UserInfo extends RealmObject {
    /**
     * Primary key: insertOrUpdate overwrites a row with the same userid.
     */
    @PrimaryKey
    @SerializedName("userid")
    private String userid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    // 1 male, 2 female
    @SerializedName("gender")
    private int gender;
    @SerializedName("age")
    private int age;
    @SerializedName("video_price")
    private String videoPrice;
    @SerializedName("audio_price")
    private String audioPrice;
    /**
     * Null when absent. Each entry is one named value.
     */
    @SerializedName("growing")
    private RealmList<GrowingData> growingList;
    @SerializedName("tags")
    private RealmList<FlagTag> tags;
    // 0 not followed by the signed-in user
    @SerializedName("is_follow")
    private int isFollow;
    // 1 in the signed-in user's blacklist
    @SerializedName("black_status")
    private int blackStatus;
    // 1 the video verification tip is shown
    @SerializedName("video_verify_status")
    private int videoVerifyStatus;
    // 1 the profile is not complete yet
    @SerializedName("register_status")
    private int registerStatus;
    @SerializedName("vip")
    private int vip;
    // only in the signed-in user's own profile
    @SerializedName("goldcoin")
    private int goldcoin;
    // only in the signed-in user's own profile
    @SerializedName("access_token")
    private String accessToken;

    public String getUserid() {
        return userid;
    }


    public String getAccessToken() {
        return accessToken;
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

    public String getAudioPrice() {
        return audioPrice;
    }

    public RealmList<GrowingData> getGrowingList() {
        return growingList;
    }

    public RealmList<FlagTag> getTags() {
        return tags;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Setters change only this object. A copy from UserDao has to go back through saveUser to be
     * stored.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    public int getVideoVerifyStatus() {
        return videoVerifyStatus;
    }

    public void setVideoVerified(int videoVerifyStatus) {
        this.videoVerifyStatus = videoVerifyStatus;
    }

    /**
     * Same as getRegisterStatus.
     */
    public int getStatus() {
        return registerStatus;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * 0 for other users' profiles. SAVE_IF_SELF copies it into the saved wallet.
     */
    public int getGoldcoin() {
        return goldcoin;
    }
}
