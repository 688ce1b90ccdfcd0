package com.dalretec.rabbitapp.nim;

import android.app.Application;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Starts the IM SDK and UIKit: the custom-message parser, the global observers, the chat view holders.
 */
public class NimSdkInitializer {

    public static void init(Application application) {
        NIMClient.init(application, NimConfig.appKey);
        NimUIKit.init(application);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgParser());
    }
}
