/*
 * Shows a group red-packet message with the sender's nickname and, when tapped, asks
 * RedPacketService to grab the packet. Each bind creates a loading dialog; it is shown on tap and
 * dismissed in both the error and the success callbacks. On success, a thanks text message is
 * first handed to the adapter's event listener. The red-packet screen then opens with the grabbed
 * amount. On error, the error screen opens with the message the callback received.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.BaseLibs;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.apppublicmodule.widget.LoadingDialog;

public class MsgViewHolderTeamRedPacket extends MsgViewHolderBase {
    private TextView tv_nick;
    private RelativeLayout rlRedPacket;

    public MsgViewHolderTeamRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_msg_item_red_packet;
    }

    @Override
    protected void inflateContentView() {
        rlRedPacket = findViewById(R.id.rl_red_packet_up);
        tv_nick = findViewById(R.id.tv_nick);
    }

    @Override
    protected void bindContentView() {
        // The cast requires a RedPacketMsg attachment; the object is captured by the click
        // listener, so later taps use this bind's packet id.
        RedPacketMsg redPacketMsg = (RedPacketMsg) message.getAttachment();
        tv_nick.setText(redPacketMsg.nickname);
        // Created per bind and tied to the red-packet view's context, so each bound message has
        // its own dialog instance.
        final LoadingDialog loadingDialog = new LoadingDialog(rlRedPacket.getContext(), "加载中...", false);
        rlRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                // Every tap sends a new grab request; nothing here blocks a second tap while one
                // is pending.
                RedPacketService.grabRedPacket(redPacketMsg.redpacketId)
                        .subscribe(new ResponseCallback<RedPacketResult>() {

                            @Override
                            public void onError(String error) {
                                UserUpdateResp.Redpacket redpacket = redPacketMsg.toRedpacket();
                                Navigator.showRedPacketError(BaseLibs.getContext(), redpacket, error);
                                // Dismissed after navigation starts, so the loading indicator
                                // stays visible until the error screen has been requested.
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(RedPacketResult redPacketResult) {
                                // The thanks message is built before the red-packet screen is
                                // opened.
                                sendMsg(redPacketResult);
                                UserUpdateResp.Redpacket redpacket = redPacketMsg.toRedpacket();
                                // The model built from the message is overwritten with the amount
                                // actually grabbed, taken from the server result.
                                redpacket.money = redPacketResult.money;
                                Navigator.showRedPacket(BaseLibs.getContext(), redpacket, true);
                                loadingDialog.dismiss();
                            }
                        });
            }
        });
    }

    private void sendMsg(RedPacketResult result) {
        // Sent into the same session as the red-packet message. For example, money "5.20" gives
        // the text "抢到了5.20，谢谢老板".
        IMMessage thanksMessage = MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), String.format("抢到了%s，谢谢老板", result.money));
        // The text message is passed to onRedPacketClick rather than sent from here; what happens
        // to it depends on the adapter's event listener.
        getMsgAdapter().getEventListener().onRedPacketClick(thanksMessage);
    }
}
