package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the NIM UIKit: picks the view holder of a message by its attachment's class. */
public class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> holders = new LinkedHashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        holders.put(attach, viewHolder);
    }

    public static void clear() {
        holders.clear();
    }

    /** Text messages and unregistered attachments get the plain text holder. */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
                Class<? extends MsgViewHolderBase> holder = holders.get(c);
                if (holder != null) {
                    return holder;
                }
            }
        }
        // Unregistered custom attachments fall to the text holder here, unlike the NIM UIKit,
        // which gives them MsgViewHolderUnknown.
        return MsgViewHolderText.class;
    }
}
