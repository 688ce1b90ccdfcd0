package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for the NIM SDK: the attachment of a custom message, sent as JSON. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
