/*
 * Holds a full user profile as Gson reads it from JSON and as Realm stores it. It covers identity,
 * avatar and video fields, two PictureInfo lists, a string list of review tags, two UserBadge
 * objects, a LiveInfo and int status values such as vip, online and isLiving. Each accessor reads
 * or writes one public field. Many have short names overloaded by argument type, so picking the
 * wrong overload silently writes a different field. cascadeDelete removes some linked objects and
 * then the profile itself.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import app.data.base.ModelBase;
import io.realm.RealmList;
import io.realm.RealmObject;

public class UserDetail extends RealmObject implements ModelBase, g.b.n0 {
    /**
     * tags_name and tags both hold PictureInfo lists. tagsName is read by S0 and set by
     * x(RealmList), while tags uses realmGet$tags and realmSet$tags.
     */
    @SerializedName("tags_name")
    public RealmList<PictureInfo> tagsName;

    @SerializedName("userid")
    public String userId;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("signtext")
    public String signText;

    /**
     * A RealmList of plain strings, read by y() and replaced as a whole by a(RealmList).
     */
    @SerializedName("review_tags")
    public RealmList<String> reviewTags;

    @SerializedName("videoverify")
    public int videoVerify;

    /**
     * isLiving is read by I1 and set by A. online is a separate int, read by A1 and set by P.
     */
    @SerializedName("isliveing")
    public int isLiving;

    /**
     * Kept as a String, read by H1 and set by J.
     */
    @SerializedName("goldcoin")
    public String goldCoin;

    @SerializedName("lastlogin")
    public String lastLogin;

    @SerializedName("distance")
    public String distance;

    /**
     * Both badges are UserBadge objects. b(UserBadge) sets tuhao and a(UserBadge) sets charm, so
     * swapping the two calls swaps the badges.
     */
    @SerializedName("tuhao")
    public UserBadge tuhao;

    @SerializedName("charm")
    public UserBadge charm;

    @SerializedName("vip")
    public int vip;

    @SerializedName("target")
    public String target;

    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("avatar_video")
    public String avatarVideo;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    @SerializedName("city")
    public String city;

    @SerializedName("new_target")
    public String newTarget;

    @SerializedName("tags")
    public RealmList<PictureInfo> tags;

    @SerializedName("live")
    public LiveInfo live;

    @SerializedName("online")
    public int online;

    public UserDetail() {
    }

    @Override
    public LiveInfo t() {
        return live;
    }

    @Override
    public RealmList y() {
        return reviewTags;
    }

    @Override
    public String m() {
        return avatarVideo;
    }

    /**
     * x() returns avatarVideoPictures, while x(RealmList) sets tagsName. The getter and setter
     * sharing this name touch different fields.
     */
    @Override
    public String x() {
        return avatarVideoPictures;
    }

    @Override
    public void x(RealmList tagsName) {
        this.tagsName = tagsName;
    }

    /**
     * j(String) sets avatarVideoPictures and j(int) sets vip, so the argument type alone picks the
     * field. For example, j(1) sets vip to 1, while j("1") sets avatarVideoPictures to "1".
     */
    @Override
    public void j(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    @Override
    public void n(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    /**
     * There are three overloads of a: a(LiveInfo) sets live, a(UserBadge) sets charm and
     * a(RealmList) sets reviewTags.
     */
    @Override
    public void a(LiveInfo live) {
        this.live = live;
    }

    @Override
    public String w() {
        return distance;
    }

    @Override
    public void o(String distance) {
        this.distance = distance;
    }

    @Override
    public void j(int vip) {
        this.vip = vip;
    }

    @Override
    public void f(int age) {
        this.age = age;
    }

    @Override
    public void P(int online) {
        this.online = online;
    }

    @Override
    public int A1() {
        return online;
    }

    @Override
    public void b(UserBadge tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public void a(UserBadge charm) {
        this.charm = charm;
    }

    /**
     * m(String) sets signText, while m() returns avatarVideo. signText is read through l().
     */
    @Override
    public void m(String signText) {
        this.signText = signText;
    }

    @Override
    public void n0(String newTarget) {
        this.newTarget = newTarget;
    }

    @Override
    public void a(RealmList reviewTags) {
        this.reviewTags = reviewTags;
    }

    @Override
    public void i(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * lastLogin is a String written by i and read by v. distance is handled the same way through o
     * and w.
     */
    @Override
    public String v() {
        return lastLogin;
    }

    @Override
    public String l() {
        return signText;
    }

    @Override
    public int I1() {
        return isLiving;
    }

    @Override
    public void A(int isLiving) {
        this.isLiving = isLiving;
    }

    @Override
    public RealmList S0() {
        return tagsName;
    }

    /**
     * newTarget is read by y0 and set by n0. It is separate from target, which uses
     * realmGet$target and realmSet$target.
     */
    @Override
    public String y0() {
        return newTarget;
    }

    @Override
    public String H1() {
        return goldCoin;
    }

    @Override
    public void J(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    /**
     * videoVerify is read by C and set by R.
     */
    @Override
    public int C() {
        return videoVerify;
    }

    @Override
    public void R(int videoVerify) {
        this.videoVerify = videoVerify;
    }

    /**
     * The linked objects are reached through this profile's getters, so they are handled before
     * the profile is deleted. Each badge is deleted only when it is non-null, and g() is called on
     * tags only when the list is non-null. tagsName, reviewTags and live are not touched here.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$tuhao() != null) {
            realmGet$tuhao().deleteFromRealm();
        }

        if (realmGet$charm() != null) {
            realmGet$charm().deleteFromRealm();
        }

        if (realmGet$tags() != null) {
            realmGet$tags().g();
        }

        // This must stay last, because a Realm object deleted from the store is no longer valid
        // and any getter called on it afterwards throws.
        deleteFromRealm();
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public UserBadge realmGet$charm() {
        return charm;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public UserBadge realmGet$tuhao() {
        return tuhao;
    }

    @Override
    public String realmGet$userid() {
        return userId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$videoRateText() {
        return videoRateText;
    }

    @Override
    public int realmGet$vip() {
        return vip;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public void realmSet$userid(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }
}
