/*
 * Stand-in for WeChat sign-in (a sign-in service: the WeChat app and WeChat's sign-in server, neither
 * of which is here; the served WeChat SDK only hands a request to the app). Plain: answers at once
 * for the WeChat account of this device, ids, nickname and avatar address made on first use and
 * kept in preferences.
 */
package wechat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class WeChatSignIn {

    public interface Callback {
        void onSignedIn(String openid, String unionid, String nickname, String headimgurl);
    }

    public static void signIn(Context context, String appId, Callback callback) {
        SharedPreferences prefs = context.getSharedPreferences("wx_signin_" + appId, Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = "o" + UUID.randomUUID().toString().replace("-", "");
            // The unionid is kept per appId here; WeChat shares one across a developer's apps.
            prefs.edit().putString("openid", openid).putString("unionid", "u" + UUID.randomUUID().toString().replace("-", ""))
                    .putString("nickname", "微信用户" + openid.substring(1, 5))
                    .putString("headimgurl", "https://thirdwx.qlogo.cn/mmopen/" + openid + "/132").apply();
        }
        callback.onSignedIn(openid, prefs.getString("unionid", null), prefs.getString("nickname", null),
                prefs.getString("headimgurl", null));
    }
}
