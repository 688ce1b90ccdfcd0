/*
 * Message model for type "UPDATE_EX" holding target and userid strings plus two integers,
 * delete_disabled and top, which Gson leaves at 0 when their keys are absent.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * describe: UPDATE_EX
 */
public class UpdateExtMsg extends BaseCustomMsg{

    public UpdateExtMsg(){
        super("UPDATE_EX");
    }

    //target
    @SerializedName("target")
    public String target;

    //userid
    @SerializedName("userid")
    public String userid;

    //delete_disabled
    @SerializedName("delete_disabled")
    public int delete_disabled;

    //top
    @SerializedName("top")
    public int top;
}
