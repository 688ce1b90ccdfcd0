/*
 * A third-party user record that adds id, nickname and avatar fields, with the ids held under two
 * spellings.
 */
package com.dalretec.modellib.data.model;

public class WXUserInfo extends TPUserInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public String avatar;
    public String openId;
    public String unionId;
    public String avatarUrl;
}
