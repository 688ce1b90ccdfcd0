package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the NIM UIKit: the one-to-one chat screen (session id: the peer's account). */
public class P2PMessageActivity extends BaseMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
