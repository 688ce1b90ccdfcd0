package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;

/** Stand-in for the NIM UIKit: display options, here the two chat-bubble backgrounds. */
public class UIKitOptions {
    /** Drawable of received messages' bubbles. */
    public int messageLeftBackground = R.drawable.nim_message_item_left_selector;
    /** Drawable of sent messages' bubbles. */
    public int messageRightBackground = R.drawable.nim_message_item_right_selector;
}
