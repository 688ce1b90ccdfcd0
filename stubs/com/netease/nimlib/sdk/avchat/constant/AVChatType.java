package com.netease.nimlib.sdk.avchat.constant;

/** Stand-in for the NIM SDK: the kinds of call. */
public enum AVChatType {
    AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
