/*
 * Message model for type "REMIND_MSG" with a recipient, tip text and a list of icon strings.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * describe: REMIND_MSG
 */
public class LiveRemindMsg extends BaseCustomMsg{
    public LiveRemindMsg(){
        super("REMIND_MSG");
    }

    @SerializedName("to")
    public String to;

    @SerializedName("tipMsg")
    public String tipMsg;

    /**
     * Gson leaves this null when the JSON has no icons key.
     */
    @SerializedName("icons")
    public List<String> icons;


}
