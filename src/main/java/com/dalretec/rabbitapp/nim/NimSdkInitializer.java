/*
 * Called with the Application to start the IM client with NimConfig's key, then UIKit. It then
 * registers the custom attachment parser, global observers for incoming messages and custom
 * notifications, and a watcher of the online status. Last, it maps each of four custom message
 * types to a view holder.
 */
package com.dalretec.rabbitapp.nim;

import android.app.Application;

import com.dalretec.modellib.dao.UserDao;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderCommonText;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderGift;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderRichText;
import com.dalretec.rabbitapp.nim.custommsg.msgviewholder.MsgViewHolderTeamRedPacket;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

/**
 * Starts the IM SDK and UIKit: the custom-message parser, the global observers, the chat view holders.
 * Kicked out (the account signed in on another device), the session ends and the sign-in choice tells why.
 */
public class NimSdkInitializer {

    public static void init(final Application application) {
        // Runs first; every getService call below goes to the client set up here.
        NIMClient.init(application, NimConfig.appKey);
        NimUIKit.init(application);
        // The parser is registered before any observer is added.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());
        // The second argument true registers the observer; no reference to it is kept here.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(new GlobalCustomMsgObserver(), true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new GlobalCustomNotificationObserver(), true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                // Only KICKOUT acts. The stored session is cleared before Navigator starts, so
                // nothing opened afterwards finds the old session, and the status value is passed
                // along as the reason.
                if (code == StatusCode.KICKOUT) {
                    UserDao.clearSession();
                    Navigator.start(application, StatusCode.KICKOUT.getValue());
                }
            }
        }, true);

        // The four message classes are common text, rich text, gift and red packet, and each maps
        // to the view holder UIKit uses for it in chat.
        NimUIKit.registerMsgItemViewHolder(CommonTextMsg.class, MsgViewHolderCommonText.class);
        NimUIKit.registerMsgItemViewHolder(RichTextMsg.class, MsgViewHolderRichText.class);
        NimUIKit.registerMsgItemViewHolder(GiftChatMsg.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketMsg.class, MsgViewHolderTeamRedPacket.class);
    }
}
