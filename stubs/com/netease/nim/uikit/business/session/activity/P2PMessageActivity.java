package com.netease.nim.uikit.business.session.activity;

import android.text.TextUtils;

import com.dalretec.modellib.data.model.GiftInfo;
import com.netease.nim.uikit.business.session.helper.SVGAMsgCacheHelper;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM UIKit: the one-to-one chat screen (session id: the peer's account). Gift
 * effects (the SVGA player is a renderer: plain stand-in, it keeps what it played) play when they
 * arrive while the screen is active, and those queued for the session when it is shown.
 */
public class P2PMessageActivity extends BaseMessageActivity {
    /** Gift effects played here, in order. */
    public final List<GiftInfo> playedEffects = new ArrayList<>();

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void onResume() {
        super.onResume();
        playedEffects.addAll(SVGAMsgCacheHelper.getInstance().takeSvgAnimMsgs(sessionId));
    }

    @Override
    protected void onMessageIn(IMMessage message) {
        if (isActive && message.getAttachment() instanceof GiftChatMsg) {
            GiftInfo info = ((GiftChatMsg) message.getAttachment()).info;
            if (info != null && info.gift != null && !TextUtils.isEmpty(info.gift.special_zip_md5)) {
                playedEffects.add(info);
            }
        }
    }
}
