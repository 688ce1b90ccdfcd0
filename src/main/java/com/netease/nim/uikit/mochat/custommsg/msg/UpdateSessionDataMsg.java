/*
 * Message model for type "UPDATE_SESSION_DATA" whose only field is a list of strings from the
 * targetUsers key; it is null when that key is missing.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * describe: UPDATE_SESSION_DATA
 */
public class UpdateSessionDataMsg extends BaseCustomMsg {
    public UpdateSessionDataMsg(){
        super("UPDATE_SESSION_DATA");
    }

    //targetUsers
    @SerializedName("targetUsers")
    public List<String> targetUsers;
}
