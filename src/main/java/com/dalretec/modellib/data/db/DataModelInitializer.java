package com.dalretec.modellib.data.db;

import android.content.Context;

import com.dalretec.modellib.net.ApiClient;

import io.realm.Realm;

/**
 * Sets up the data layer at app start: Realm and the HTTP client.
 */
public class DataModelInitializer {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        Realm.init(context);
        ApiClient.reset();
    }

    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public static Context getContext() {
        return context;
    }
}
