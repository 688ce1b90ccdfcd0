/*
 * Gson answer to opening or grabbing a red packet; money stays a string as sent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedPacketResult {
    @SerializedName("money")
    public String money;
}
