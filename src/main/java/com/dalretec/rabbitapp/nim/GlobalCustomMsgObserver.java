/*
 * Reacts to each batch of received IM messages in two passes. The first plays one new-message
 * sound if the batch holds any incoming, non-team message. The second queues incoming one-to-one
 * gift messages whose gift carries a special_zip_md5 into SVGAMsgCacheHelper, so their effect
 * animation can be played later. A gift for the chat that an active P2PMessageActivity is already
 * showing is not queued.
 */
package com.dalretec.rabbitapp.nim;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.helper.SVGAMsgCacheHelper;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.AppManager;

import java.util.List;

/**
 * 全局自定义消息通知观察者
 */
public class GlobalCustomMsgObserver implements Observer<List<IMMessage>> {

    @Override
    public void onEvent(List<IMMessage> messages) {
        // A null batch is ignored completely, with no sound and nothing queued.
        if (messages != null) {
            boolean hasMsg = false;
            for (IMMessage message : messages) {
                if (message != null && message.getSessionType() != SessionTypeEnum.Team
                        && message.getDirect() == MsgDirectionEnum.In) {
                    hasMsg = true;
                    // Stops at the first match, so the sound plays once per batch; three incoming
                    // P2P messages still give one sound.
                    break;
                }
            }
            if (hasMsg) {
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG);
            }

            /***
             * 收到的单聊特效礼物消息加入新消息动效队列
             * 只需要处理非team session，多人礼物无需播放
             */
            //获取activity
            Activity activity = AppManager.getInstance().getCurrentActivity();
            for (IMMessage message : messages) {
                if (message.getDirect() == MsgDirectionEnum.Out
                        || message.getSessionType() == SessionTypeEnum.Team
                        || message.getAttachment() == null || !(message.getAttachment() instanceof GiftChatMsg) || activity == null) {
                    continue;
                }

                GiftChatMsg giftChatMsg = (GiftChatMsg) message.getAttachment();
                // Only gifts with a non-empty special_zip_md5 count as effect gifts; gifts without
                // one, or with missing info, are never queued.
                if (giftChatMsg.info != null && giftChatMsg.info.gift != null && !TextUtils.isEmpty(giftChatMsg.info.gift.special_zip_md5)) {

                    //特效礼物
                    //P2pMessageActivity，当前页面聊天页面，不加入到新消息动效中，避免重复播放
                    if (activity instanceof P2PMessageActivity) {
                        P2PMessageActivity messageActivity = (P2PMessageActivity) activity;
                        // Queued unless both conditions hold. If the same chat is open but not
                        // active, or a different chat is active, the gift is still queued.
                        if (!(message.getSessionId().equals(messageActivity.getSessionId()) && messageActivity.isActive)) {
                            //不是同一个聊天页面，直接加到新消息队列
                            SVGAMsgCacheHelper.getInstance().addNewSvgAnimMsg(message.getSessionId(), giftChatMsg.info);
                        }
                    } else {
                        SVGAMsgCacheHelper.getInstance().addNewSvgAnimMsg(message.getSessionId(), giftChatMsg.info);
                    }
                }
            }
        }
    }

}
