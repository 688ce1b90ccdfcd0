/*
 * Starts QQ login with the "get_user_info" scope as soon as it is created, acting as its own
 * listener, and always finishes with a result. On completion it fills a QQUserInfo from the
 * response JSON and returns it under EXTRA_USER_INFO with RESULT_OK. On error it toasts the
 * message and returns RESULT_CANCELED, and on cancel it returns RESULT_CANCELED silently.
 */
package com.dalretec.rabbitapp.thirdparty.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalretec.modellib.data.model.QQUserInfo;
import com.pingan.baselibs.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ 登录：返回 QQUserInfo（extra "userInfo"）
 */
public class QQActionActivity extends Activity implements IUiListener {
    public static final String EXTRA_USER_INFO = "userInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tencent.createInstance(QqSdkInitializer.APP_ID, this).login(this, "get_user_info", this);
    }

    @Override
    public void onComplete(Object response) {
        // The response must be a JSONObject, or the cast throws. optString gives "" for any
        // missing key.
        JSONObject json = (JSONObject) response;
        QQUserInfo userInfo = new QQUserInfo();
        // Both spellings of each field get the same value, so readers of either field see it.
        userInfo.openid = userInfo.openId = json.optString("openid");
        userInfo.nickname = json.optString("nickname");
        userInfo.avatar = userInfo.avatarUrl = json.optString("figureurl_qq_2");
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_USER_INFO, userInfo));
        finish();
    }

    @Override
    public void onError(UiError error) {
        ToastUtil.showToast(error.errorMessage);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
