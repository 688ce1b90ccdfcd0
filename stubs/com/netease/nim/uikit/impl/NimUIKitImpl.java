package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;

/** Stand-in for the NIM UIKit: holds the options. */
public class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();

    public static UIKitOptions getOptions() {
        return options;
    }
}
