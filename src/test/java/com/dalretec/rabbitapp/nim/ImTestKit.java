package com.dalretec.rabbitapp.nim;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.api.UserApi;

import org.robolectric.RuntimeEnvironment;

/** Set-up shared by the messages-area tests. */
public final class ImTestKit {
    private ImTestKit() {
    }

    /** The application (its start set up the base library and the IM) with the backend fresh. */
    public static Application start() {
        // Each call restarts the backend, dropping state from earlier tests.
        TestBackend.start();
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in and fetches the own profile, which becomes the current user with its wallet. */
    public static void signIn(String phone, String password) {
        // A one-slot array, because the callback cannot assign a local variable.
        final Object[] got = new Object[1];
        // The profile is fetched with the token that login returned.
        UserApi.login(phone, password, "").flatMap(info -> RedPacketService.getUserInfo(info.getToken()))
                .subscribe(new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        got[0] = user;
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
        // The test fails unless the profile arrives.
        assertTrue(TestBackend.await(() -> got[0] != null));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
