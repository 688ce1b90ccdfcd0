/*
 * Message model for type "streamstart" naming a channel, the caller and called user ids and a
 * stream type.
 */
package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg{

    public StreamstartMsg(){
        super("streamstart");
    }

    @SerializedName("channelid")
    public String channelid;

    @SerializedName("caller_userid")
    public String caller_userid;

    @SerializedName("called_userid")
    public String called_userid;

    @SerializedName("streamtype")
    public String streamtype;

    /**
     * String constants for streamtype; nothing in this class checks that streamtype matches one.
     */
    public interface Type {
        String VIDEO = "VIDEO";
        String AUDIO = "AUDIO";
    }
}
