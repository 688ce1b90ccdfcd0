/*
 * Builds a map from each custom message's cmd to its class once, when this class is initialised,
 * by constructing each class and reading the cmd it sets. Parsing reads the JSON, looks up its
 * "cmd" in that map, and lets Gson fill the matching class. The same path serves the NIM SDK
 * through parse and direct callers through parseMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.mochat.custommsg.msg.*;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom messages and notifications: the JSON's "cmd" picks the class, which Gson then fills.
 */
public class CustomMsgParser implements MsgAttachmentParser {
    private static final Gson GSON = new Gson();
    /**
     * If two classes set the same cmd, the one registered later replaces the earlier, because put
     * overwrites.
     */
    private static final Map<String, Class<? extends BaseCustomMsg>> TYPES = new HashMap<>();

    static {
        // A class left out of this list parses to null. If any listed class cannot be constructed,
        // class initialisation fails and the parser cannot be used.
        register(CommonTextMsg.class, EndcallMsg.class, FullScreenMsg.class, GiftChatMsg.class, GuardMsg.class,
                LiveLinkBrokenMsg.class, LiveLinkMsg.class, LiveNoticeMsg.class, LiveRemindMsg.class, LiveTextMsg.class,
                LiveWarnMsg.class, PaymentMsg.class, PaymentVIPMsg.class, RedPacketMsg.class,
                RichTextMsg.class, RoomChangeMsg.class, SceneMsg.class, StreamstartMsg.class, SwitchMsg.class,
                TeamJoinMsg.class, TeamKickOutMsg.class, TeamReJoinMsg.class, TipsTextMsg.class, ToolTipsMsg.class,
                UpdateExtMsg.class, UpdateSessionDataMsg.class, UpdateguardscoreMsg.class, VideoCall.class,
                VideoTextMsg.class, VideoVerifyMsg.class, StickerAttachment.class, GuessAttachment.class);
    }

    /** Each class's cmd is the one its no-arg constructor sets. */
    @SafeVarargs
    private static void register(Class<? extends BaseCustomMsg>... classes) {
        for (Class<? extends BaseCustomMsg> c : classes) {
            try {
                // Each class needs an accessible no-argument constructor. For example,
                // GuessAttachment is stored under "guess".
                TYPES.put(c.newInstance().cmd, c);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(c.getName(), e);
            }
        }
    }

    /** The message the JSON holds, or null when it is no JSON object or its cmd is unknown. */
    public static BaseCustomMsg parseMsg(String json) {
        try {
            // Malformed text, a null string, or JSON that is not an object all throw
            // RuntimeExceptions, which are caught below and return null.
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement cmd = object.get("cmd");
            // {"cmd":"guess","value":2} finds GuessAttachment. {"cmd":5} looks up "5", and
            // {"cmd":{}} is not a primitive, so both give null.
            Class<? extends BaseCustomMsg> type = cmd != null && cmd.isJsonPrimitive() ? TYPES.get(cmd.getAsString()) : null;
            // Gson fills fields by their SerializedName, and cmd is also read back from the JSON.
            return type == null ? null : GSON.fromJson(object, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public MsgAttachment parse(String attach) {
        return parseMsg(attach);
    }
}
