/*
 * QQ sign-in result; Serializable through TPUserInfo, so it can go into Intent extras.
 */
package com.dalretec.modellib.data.model;

public class QQUserInfo extends TPUserInfo {
    public String openid;
    public String nickname;
    public String avatar;
    public String openId;
    public String avatarUrl;
}
