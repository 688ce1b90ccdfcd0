package com.netease.nimlib.sdk;

/** Stand-in for the NIM SDK: the online status codes the app compares against. */
public enum StatusCode {
    /**
     * Only KICKOUT here; the NIM SDK also has LOGINED, UNLOGIN and other states.
     */
    KICKOUT(7);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
