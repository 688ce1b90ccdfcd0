package com.dalretec.modellib.data.db;

import android.content.Context;

import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.ApiClient;

import io.realm.Realm;

/**
 * Sets up the data layer at app start: Realm and the HTTP client, which takes up the saved session's token.
 */
public class DataModelInitializer {
    private static Context context;

    public static void init(Context ctx) {
        // The application context is kept, so a passed activity is not held. ctx is the fallback
        // when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // Realm must be initialised before UserDao reads the saved session below. That session's
        // token then goes to the client.
        Realm.init(context);
        ApiClient.reset();
        LoginInfo info = UserDao.getLoginInfo();
        ApiClient.setToken(info == null ? null : info.getToken());
    }

    /**
     * Realm instances are bound to a thread, so use the result only on the thread that asked for
     * it.
     */
    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public static Context getContext() {
        return context;
    }
}
