/*
 * Handles every custom notification by parsing its content and acting on the concrete message
 * type. Payment messages show the recharge result over an open browser page and overwrite the
 * stored coin balance. VIP and video-verify messages update the stored user. Red packets open a
 * red-packet screen, guard messages show a dialog, and ext updates are cached as JSON. End-call
 * messages show a prompt and hang up a running call, and full-screen messages go to the main
 * activity. The boolean result is ignored by onEvent.
 */
package com.dalretec.rabbitapp.nim;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoVerifyMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.base.AppManager;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.AvEndCallActivity;
import com.dalretec.apppublicmodule.PublicNavigator;
import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.dao.WalletDao;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.Wallet;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;

/**
 * 全局自定义通知消息监听
 */
public class GlobalCustomNotificationObserver implements Observer<CustomNotification> {
    @Override
    public void onEvent(CustomNotification message) {
        handleRabbitCustomNotification(message);
    }

    private boolean handleRabbitCustomNotification(CustomNotification message) {
        String content = message.getContent();
        // Null or empty content does nothing, and so does content the parser returns null for.
        if (!TextUtils.isEmpty(content)) {
            BaseCustomMsg baseCustomMsg = CustomMsgParser.parseMsg(content);
            if (baseCustomMsg != null) {
                if (baseCustomMsg instanceof PaymentMsg) {
                    PaymentMsg paymentMsg = (PaymentMsg) baseCustomMsg;
                    Activity activity = AppManager.getInstance().getCurrentActivity();
                    // The recharge result is shown, and the browser closed, only when a
                    // BrowserActivity is on top; the wallet below is updated either way.
                    if (activity != null && activity instanceof BrowserActivity) {
                        Navigator.showRechargeResult(activity, String.valueOf(paymentMsg.recharge));
                        activity.finish();
                    }
                    Wallet wallet = WalletDao.getWallet();
                    if (wallet != null) {
                        // The goldcoin value from the message replaces the stored balance instead
                        // of being added to it.
                        wallet.setGoldcoin(paymentMsg.goldcoin);
                        WalletDao.saveWallet(wallet);
                    }
                    return true;

                } else if (baseCustomMsg instanceof PaymentVIPMsg) {
                    PaymentVIPMsg vipMsg = (PaymentVIPMsg) baseCustomMsg;
                    UserInfo userInfo = UserDao.getUser();
                    if (userInfo != null) {
                        userInfo.setVip(vipMsg.vip);
                        UserDao.saveUser(userInfo);
                    }
                    return true;
                } else if (baseCustomMsg instanceof VideoVerifyMsg) {
                    VideoVerifyMsg msg = (VideoVerifyMsg) baseCustomMsg;
                    UserInfo userInfo = UserDao.getUser();
                    if (userInfo != null) {
                        // Any status other than 1 is stored as 0; for example, status 2 becomes 0.
                        userInfo.setVideoVerified(msg.status == 1 ? 1 : 0);
                        UserDao.saveUser(userInfo);
                    }
                    return true;
                } else if (baseCustomMsg instanceof RedPacketMsg) {
                    RedPacketMsg msg = (RedPacketMsg) baseCustomMsg;
                    // Uses the application context, so the red-packet screen opens whatever
                    // activity is on top.
                    Navigator.showRedPacket(BaseLibs.getContext(), msg.toRedpacket(), false);
                    return true;
                } else if (baseCustomMsg instanceof GuardMsg) {
                    GuardMsg guardMsg = (GuardMsg) baseCustomMsg;
                    // This branch and the ext-update branch do not return true, so the method ends
                    // with false for them.
                    GuardUtils.showGuardSuccessDialog(guardMsg);
                } else if (baseCustomMsg instanceof UpdateExtMsg) {
                    UpdateExtMsg extMsg = (UpdateExtMsg) baseCustomMsg;
                    // The whole message is saved as JSON under the sender's userid as the key,
                    // replacing any earlier entry for that user.
                    PropertiesUtil.getInstance().setString(extMsg.userid, baseCustomMsg.toJson(false));
                } else if (baseCustomMsg instanceof EndcallMsg) {
                    EndcallMsg endcallMsg = (EndcallMsg) baseCustomMsg;
                    // 金币不足
                    if (endcallMsg.code == 501) {
                        PublicNavigator.showGoldNotEnough(BaseLibs.getContext(), BaseLibs.getContext().getString(R.string.gold_not_enough));
                    } else if (endcallMsg.code == 202) {
                        // Code 202 opens AvEndCallActivity with the server's text and button
                        // label; any other code except 501 only shows a toast, and only when msg
                        // is non-empty.
                        AvEndCallActivity.start(BaseLibs.getContext(), endcallMsg.msg, endcallMsg.button);
                    } else {
                        if (!TextUtils.isEmpty(endcallMsg.msg)) {
                            ToastUtil.showToast(endcallMsg.msg);
                        }
                    }
                    // Whatever the code, a live AVChatActivity on top is hung up on the channel
                    // named in the message.
                    Activity topActivity = AppManager.getInstance().getCurrentActivity();
                    if (topActivity != null && !topActivity.isFinishing() && topActivity instanceof AVChatActivity) {
                        AVChatActivity activity = (AVChatActivity) topActivity;
                        activity.hangUp(endcallMsg.channelid);
                    }
                    return true;
                } else if ("FULLSCREEN".equals(baseCustomMsg.cmd)) {
                    FullScreenMsg fullScreenMsg = (FullScreenMsg) baseCustomMsg;
                    Activity activity = AppManager.getInstance().getCurrentActivity();
                    if (activity != null && !activity.isFinishing() && activity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) activity;
                        // Shown only on a live MainActivity and only with a non-empty target;
                        // otherwise the message is dropped.
                        if (!TextUtils.isEmpty(fullScreenMsg.target)) {
                            mainActivity.showFullScreen(fullScreenMsg.target);
                        }
                    }
                }
            }
        }
        // Reached for guard, ext-update, full-screen and unknown types, and for empty or unparsed
        // content.
        return false;

    }
}
