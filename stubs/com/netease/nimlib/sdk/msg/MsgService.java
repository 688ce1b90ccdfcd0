package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Stand-in for the NIM SDK: the message service (got through NIMClient.getService). */
public interface MsgService {
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /**
     * Returns void here; the NIM SDK returns an InvocationFuture.
     */
    void sendMessage(IMMessage message, boolean resend);

    /** Newest first. */
    List<RecentContact> queryRecentContactsBlock();

    /** Oldest first. */
    List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void deleteRecentContact(RecentContact recent);

    /** Messages arriving in the open session are not counted as unread; null account: none is open. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
