package com.dalretec.rabbitapp.module;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.api.UserApi;

import org.robolectric.shadows.ShadowLooper;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import static org.junit.Assert.assertTrue;

/** Shared by the home area's tests. */
public final class HomeTestKit {

    /**
     * Set by signIn; it is null before the first sign-in.
     */
    private static String baseUrl;

    private HomeTestKit() {
    }

    /** Starts the backend afresh and signs in like the login screens: session, then own profile. */
    public static void signIn(String phone, String password) {
        // Restarts the backend, which resets its data and the session, before signing in.
        baseUrl = TestBackend.start().getBaseUrl();
        final UserInfo[] me = new UserInfo[1];
        // The profile is fetched with the new token. The wait below needs both the callback's
        // result and the service's current user.
        UserApi.login(phone, password, "").flatMap(new Function<LoginInfo, SingleSource<UserInfo>>() {
            @Override
            public SingleSource<UserInfo> apply(LoginInfo info) {
                return RedPacketService.getUserInfo(info.getToken());
            }
        }).subscribe(new ResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                me[0] = data;
            }

            @Override
            public void onError(String msg) {
            }
        });
        assertTrue(TestBackend.await(() -> me[0] != null && RedPacketService.getCurrentUser() != null));
    }

    /** The backend's address, ending in "/". */
    public static String baseUrl() {
        return baseUrl;
    }

    /** Points the services at a closed port (down) or back at the backend, keeping the session. */
    public static void serverDown(boolean down) {
        String token = ApiClient.getToken();
        // Nothing listens on port 1 on loopback, so calls fail at once with a refused connection.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, down ? "http://127.0.0.1:1/" : baseUrl);
        // The token is saved before the reset and set again after it, so the session survives the
        // new address.
        ApiClient.reset();
        ApiClient.setToken(token);
    }

    /** A finger tap in the middle of the view, as the parent receives it. */
    public static void tap(View parent, View child) {
        // Coordinates are in the parent's space, as dispatchTouchEvent expects them.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 10 ms after DOWN at the same point, so it reads as a tap and not as a long
        // press or a move.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click the tap posted.
        ShadowLooper.idleMainLooper();
    }
}
