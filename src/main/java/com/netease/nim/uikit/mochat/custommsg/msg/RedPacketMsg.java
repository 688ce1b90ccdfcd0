/*
 * Message model for type "redpacket_normal" holding a red packet's id, avatar, nickname,
 * description and money, all as strings, and able to convert itself into the
 * UserUpdateResp.Redpacket model.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;

/**
 * describe: redpacket_normal
 */
public class RedPacketMsg extends BaseCustomMsg{

    public RedPacketMsg(){
        super("redpacket_normal");
    }

    //redpacket_id
    @SerializedName("redpacket_id")
    public String redpacketId;

    //avatar
    @SerializedName("avatar")
    public String avatar;

    //nickname
    @SerializedName("nickname")
    public String nickname;

    //description
    @SerializedName("description")
    public String description;

    //money
    @SerializedName("money")
    public String money;

    /**
     * Builds a new Redpacket by copying the five fields one to one, so null fields stay null and
     * money stays a string; reassigning a field here later does not change the returned object.
     */
    public UserUpdateResp.Redpacket toRedpacket(){
        UserUpdateResp.Redpacket redpacket = new UserUpdateResp.Redpacket();
        redpacket.redpacketId = redpacketId;
        redpacket.avatar = avatar;
        redpacket.nickname = nickname;
        redpacket.description = description;
        redpacket.money = money;
        return redpacket;
    }

}
