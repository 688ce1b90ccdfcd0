/*
 * Drives a team chat screen. requestRoomInfo fetches room state from the backend and, unless
 * speaking is barred, joins the NIM team, which is then muted. Outgoing messages go through
 * sendMsgRequest to the backend, whose response and msgType decide whether a message is rebuilt
 * and shown locally, reported as a dice result, or the caller's message gets the server's content.
 * sendMsgByNim sends directly through the NIM SDK. Backend calls are registered with addSubscribe,
 * while NIM calls use their own callbacks.
 */
package com.netease.nim.uikit.mochat.presenter;

import android.text.TextUtils;

import com.mo.modellib.data.model.ChatRequest;
import com.mo.modellib.net.ApiError;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.mvpview.TeamMsgMvpView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.core.net.api.ChatApi;
import app.core.net.model.resp.SendMsgResp;
import app.core.net.http.common.ApiObserver;
import app.common.base.frame.mvp.core.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class TeamMsgPresenter extends BasePresenter<TeamMsgMvpView> {

    public TeamMsgPresenter(TeamMsgMvpView baseView) {
        super(baseView);
    }


    /**
     * Builds a team custom message to account whose CommonTextMsg carries text, datas and text_ext
     * from the response. It returns null only for a null response, and leaves the fields unset
     * when body or body.data is missing.
     */
    private IMMessage createComTextMsg(String account, SendMsgResp message) {

        IMMessage msg = null;
        if (message != null) {
            CommonTextMsg obj = new CommonTextMsg();
            if (message.body != null && message.body.data != null) {
                obj.msg = message.body.data.text;
                obj.datas = message.body.data.datas;
                obj.text_ext = message.body.data.textExt;
            }
            msg = MessageBuilder.createCustomMessage(account, SessionTypeEnum.Team, null, obj);
            // Dice messages get a local tag; for example text_ext "LIVE_DICE" adds tag_dice mapped
            // to tag_dice, keeping existing entries, and setLocalExtension is needed so a newly
            // created map is attached at all.
            if (!TextUtils.isEmpty(obj.text_ext) && "LIVE_DICE".equals(obj.text_ext)) {
                Map<String, Object> content = msg.getLocalExtension();
                if (content == null) {
                    content = new HashMap<>();
                }
                content.put("tag_dice", "tag_dice");
                msg.setLocalExtension(content);
            }
        }
        return msg;
    }

    /**
     * Applies to join the NIM team with id account; needResult only controls whether a successful
     * join is reported, while failures are reported either way.
     */
    public void joinRoom(final String account, boolean needResult) {


        NIMClient.getService(TeamService.class).applyJoinTeam(account, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                // SDK callbacks can arrive after the view is detached, so each NIM callback here
                // returns early when mView is null.
                if (mView == null) {
                    return;
                }
                muteTeam(account);
                if (needResult) {
                    mView.joinImRoomSuccess();
                }
            }

            @Override
            public void onFailed(int code) {

                if (mView == null) {
                    return;
                }

                // This code takes the same path as onSuccess: the team is muted, and the view is
                // told only when needResult is true.
                if (code == 809) {//重复加入房间
                    muteTeam(account);
                    if (needResult) {
                        mView.joinImRoomSuccess();
                    }
                } else if (code == 408) {
                    //加入房间超时
                    mView.joinImRoomTimeOut(needResult);
                } else if (code == 808) {
                    //已经申请，等待验证
                    mView.onTipMsg(R.string.team_apply_to_join_send_success);
                } else if (code == 806) {
                    //房间人数已达上限
                    mView.onTipMsg(R.string.team_num_limit);
                } else if (code == 803) {
                    //房间不存在
                    mView.onTipMsg("加入的房间不存在！");
                } else {
                    // Any other code is shown raw; for example code 500 gives the tip "failed,
                    // error code =500".
                    mView.onTipMsg("failed, error code =" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (mView == null) {
                    return;
                }
                mView.onTipMsg(exception.getMessage());
            }
        });
    }

    /**
     * Sets the team's notifications to Mute; an empty account is skipped and the outcome, success
     * or failure, is ignored.
     */
    private void muteTeam(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        NIMClient.getService(TeamService.class).muteTeam(account, TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * The view always gets the room info first, then the team is joined only when speaking is
     * allowed, so a barred user sees the hint dialog and never joins.
     */
    public void requestRoomInfo(final String account, final boolean needResult) {
        addSubscribe(ChatApi.roomInfo(account).compose()
                .subscribe(new ApiObserver<ChatRequest>() {
                    @Override
                    public void onNext(ChatRequest chatInfo) {
                        // A null response triggers no callback and no join.
                        if (chatInfo != null) {
                            mView.requestRoomInfoSuccess(chatInfo);

                            // A missing sendMsg counts as allowed, so the join goes ahead.
                            if (chatInfo.sendMsg != null && chatInfo.sendMsg.allowed == 0) {
                                //禁止发言，直接弹框提示
                                mView.showChatHintDialog(chatInfo.sendMsg);
                            } else {
                                joinRoom(account, needResult);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * Sends the message directly through the NIM SDK, bypassing the backend; success and
     * exceptions are not reported to the view.
     */
    public void sendMsgByNim(final IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            // The failure code is forwarded with the original message, and the view decides what
            // the code means.
            @Override
            public void onFailed(int code) {
                if (mView != null) {
                    mView.sendFailWithBlackList(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Sends through the backend first. The IMMessage argument is used only for msgType values
     * other than 1, 2 and 3, and on the error path.
     */
    public void sendMsgRequest(String account, final int msgType, String content, String text_ext, final IMMessage message) {
        // Whole seconds, so 1234567 ms becomes "1234".
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        addSubscribe(ChatApi.sendMsg(account, msgType, content, text_ext, time)
                .compose().subscribe(new ApiObserver<SendMsgResp>() {
                    @Override
                    public void onNext(SendMsgResp user) {

                        if (user != null) {

                            if (user.sendMsg != null && user.sendMsg.allowed == 0) {
                                //禁止发言，直接弹框提示
                                mView.showChatHintDialog(user.sendMsg);
                            } else {

                                // Types 1 and 2 show a message rebuilt from the response instead
                                // of the caller's, marked success so it appears delivered without
                                // a NIM send, followed by the response's hints.
                                if (msgType == 1 || msgType == 2) {
                                    IMMessage msg = createComTextMsg(account, user);
                                    msg.setStatus(MsgStatusEnum.success);
                                    mView.showAsLocalMsg(msg);
                                    mView.sendMsgHint(user.messages);
                                } else if (msgType == 3) {
                                    // Type 3 rebuilds the message the same way but keeps its
                                    // initial status and also reports a dice success.
                                    IMMessage msg = createComTextMsg(account, user);
                                    mView.sendMsgRequestSuccess(msg);
                                    mView.sendDiceMsgSuccess();
                                } else {
                                    // Other types keep the caller's message and overwrite its
                                    // content with the server's; with no message given, nothing is
                                    // reported.
                                    if (message != null) {
                                        message.setContent(user.content);
                                        mView.sendMsgRequestSuccess(message);
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);

                        // A failed dice send gets its own failure callback after the tip.
                        if (msgType == 3) {
                            mView.sendDiceMsgFail();
                        }
                    }

                    // Here message is the IMMessage parameter of sendMsgRequest, since only
                    // onError(String) shadows that name.
                    @Override
                    public void onError(Throwable throwable) {
                        msgApiError(throwable, message);
                    }
                }));

    }

    /**
     * ApiError code 701 shows the caller's message locally as successful, or does nothing when it
     * is null; any other code or non-ApiError failure calls sendMsgRequestFail.
     */
    private void msgApiError(Throwable throwable, IMMessage message) {
        if (throwable instanceof ApiError) {
            int code = ((ApiError) throwable).getCode();
            if (code == 701) {
                if (message == null) {
                    return;
                }
                message.setStatus(MsgStatusEnum.success);
                mView.showAsLocalMsg(message);
            } else {
                mView.sendMsgRequestFail();
            }
        } else {
            mView.sendMsgRequestFail();
        }
    }
}
