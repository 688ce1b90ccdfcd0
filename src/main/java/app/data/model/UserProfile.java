/*
 * Gson-only profile summary that is not stored in Realm. userid is an int here, while UserDetail
 * and UserInfo read the same key as a String. age is a String here but an int in UserDetail.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("userid")
    public int userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public String age;

    @SerializedName("signtext")
    public String signText;

    @SerializedName("goldcoin")
    public String goldCoin;

    @SerializedName("dateline")
    public String dateline;

    @SerializedName("lastlogin")
    public String lastLogin;

    @SerializedName("distance")
    public String distance;

    @SerializedName("isfollowed")
    public int isFollowed;

}
