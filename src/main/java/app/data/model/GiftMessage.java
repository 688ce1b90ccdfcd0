/*
 * Gson holder for one gift event. It records the sender's id, name and picture, the gift id, name,
 * image and count, the receiver's name, a long receiveTime, a forward string, a GiftReward and
 * combo values.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;
import com.mo.modellib.data.model.GiftReward;

public class GiftMessage {
    @SerializedName("id")
    public String id;

    @SerializedName("sendUserId")
    public String sendUserId;

    @SerializedName("sendUserName")
    public String sendUserName;

    @SerializedName("sendUserPic")
    public String sendUserPic;

    @SerializedName("name")
    public String name;

    @SerializedName("giftCount")
    public int giftCount;

    @SerializedName("image")
    public String image;

    @SerializedName("receiveUserName")
    public String receiveUserName;

    @SerializedName("receiveTime")
    public long receiveTime;

    @SerializedName("forward")
    public String forward;

    @SerializedName("reward")
    public GiftReward reward;

    /**
     * breakCombo is a boolean while startCombo is an int, so the JSON must supply true or false
     * for the first and a number for the second.
     */
    @SerializedName("breakCombo")
    public boolean breakCombo;

    /**
     * Unlike GiftItem, which reads anim_type, this field comes from the camel-case key animType.
     */
    @SerializedName("animType")
    public String animType;

    @SerializedName("multi_amount")
    public int multiAmount;

    @SerializedName("startCombo")
    public int startCombo;

}
