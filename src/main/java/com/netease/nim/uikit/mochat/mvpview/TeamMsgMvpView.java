/*
 * Callbacks a team chat view implements so TeamMsgPresenter can report team joining, backend and
 * NIM send results, locally shown messages, room info and speaking hints.
 */
package com.netease.nim.uikit.mochat.mvpview;

import com.mo.modellib.data.model.ChatRequest;
import com.mo.modellib.data.model.msg.SendMsgInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.core.net.model.resp.MsgHint;
import app.common.base.frame.mvp.core.BaseMvpView;

public interface TeamMsgMvpView extends BaseMvpView {
    void joinImRoomSuccess();

    /**
     * needResult arrives unchanged from the joinRoom call that timed out.
     */
    void joinImRoomTimeOut(boolean needResult);

    void sendMsgRequestSuccess(IMMessage msg);

    void sendMsgRequestFail();

    /**
     * Receives every NIM send failure code, not only one kind, together with the message that
     * failed.
     */
    void sendFailWithBlackList(int code, IMMessage msg);

    void sendDiceMsgSuccess();

    void sendDiceMsgFail();

    void showAsLocalMsg(IMMessage message);

    void sendMsgHint(MsgHint messages);

    void requestRoomInfoSuccess(ChatRequest chatInfo);

    void showChatHintDialog(SendMsgInfo sendMsg);

}
