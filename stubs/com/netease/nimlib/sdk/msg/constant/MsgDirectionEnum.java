package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NIM SDK: whether a message was received or sent. */
public enum MsgDirectionEnum {
    Out, In
}
