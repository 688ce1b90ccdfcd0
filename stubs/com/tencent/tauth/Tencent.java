/*
 * Stand-in for the QQ sign-in SDK (QQ Connect, not served; its sign-in needs the QQ app and QQ's
 * servers). Plain: login answers at once for the QQ account of this device, an id, nickname and
 * avatar address made on first use and kept in preferences, with a fresh access token each time.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    /**
     * Ignores activity and scope and calls the listener before returning; QQ's SDK answers later,
     * after its sign-in screen.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("qq_signin_" + appId, Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("openid", openid).putString("nickname", "QQ用户" + openid.substring(0, 4))
                    .putString("figureurl_qq_2", "https://thirdqq.qlogo.cn/qqapp/" + appId + "/" + openid + "/100").apply();
        }
        try {
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("openid", openid);
            answer.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            answer.put("nickname", prefs.getString("nickname", null));
            answer.put("figureurl_qq_2", prefs.getString("figureurl_qq_2", null));
            listener.onComplete(answer);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }
}
