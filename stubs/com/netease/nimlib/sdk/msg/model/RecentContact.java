package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the NIM SDK: a session in the recent-contacts list, with its last message. */
public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    int getUnreadCount();

    String getContent();

    MsgAttachment getAttachment();

    long getTime();
}
