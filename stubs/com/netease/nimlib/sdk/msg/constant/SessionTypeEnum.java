package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NIM SDK: one-to-one or team session. */
public enum SessionTypeEnum {
    /**
     * Only P2P and Team; the NIM SDK also has types such as ChatRoom.
     */
    P2P, Team
}
