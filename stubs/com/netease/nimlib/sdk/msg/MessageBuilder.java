package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimServerStandIn;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Stand-in for the NIM SDK: builds outgoing messages (send them with MsgService.sendMessage). */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        // The from account stays null, whereas the SDK's builder fills in the signed-in account.
        return NimServerStandIn.message(sessionId, sessionType, null, MsgDirectionEnum.Out, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return NimServerStandIn.message(sessionId, sessionType, null, MsgDirectionEnum.Out,
                attachment.toJson(true), attachment);
    }
}
