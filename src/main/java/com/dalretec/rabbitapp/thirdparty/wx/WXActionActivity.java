/*
 * Starts WeChat sign-in with WxSdkInitializer.APP_ID on creation. Once signed in, it copies the
 * ids, nickname and avatar URL into a WXUserInfo and returns it under EXTRA_USER_INFO with
 * RESULT_OK.
 */
package com.dalretec.rabbitapp.thirdparty.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalretec.modellib.data.model.WXUserInfo;

import wechat.WeChatSignIn;

/**
 * 微信登录：返回 WXUserInfo（extra "userInfo"）
 */
public class WXActionActivity extends Activity implements WeChatSignIn.Callback {
    public static final String EXTRA_USER_INFO = "userInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatSignIn.signIn(this, WxSdkInitializer.APP_ID, this);
    }

    @Override
    public void onSignedIn(String openid, String unionid, String nickname, String headimgurl) {
        WXUserInfo userInfo = new WXUserInfo();
        // Paired fields get the same value, so code reading either spelling finds it.
        userInfo.openid = userInfo.openId = openid;
        userInfo.unionid = userInfo.unionId = unionid;
        userInfo.nickname = nickname;
        userInfo.avatar = userInfo.avatarUrl = headimgurl;
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_USER_INFO, userInfo));
        finish();
    }
}
