package com.netease.nim.uikit.mochat.custommsg.msg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom message: flat JSON whose "cmd" names the type (CustomMsgParser maps it to the class).
 */
public class BaseCustomMsg implements MsgAttachment {
    private static final Gson GSON = new Gson();

    @SerializedName("cmd")
    public String cmd;

    public BaseCustomMsg(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored. Gson writes every non-static field of the subclass under its
        // SerializedName key, and cmd as well.
        return GSON.toJson(this);
    }
}
