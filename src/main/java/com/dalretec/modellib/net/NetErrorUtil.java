/*
 * Picks the text for a failure by its type. An ApiException gives the server's message, while I/O
 * and HTTP-status failures give string resources once a Context exists. Anything else gives the
 * exception's message, or its class name when the message is empty.
 */
package com.dalretec.modellib.net;

import android.content.Context;
import android.text.TextUtils;

import com.dalretec.modellib.R;
import com.dalretec.modellib.data.db.DataModelInitializer;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failure of a request into the text shown to the user.
 */
public class NetErrorUtil {

    public static String getMessage(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        }
        Context context = DataModelInitializer.getContext();
        if (context != null) {
            if (e instanceof IOException) {
                return context.getString(R.string.net_error);
            }
            if (e instanceof HttpException) {
                return context.getString(R.string.server_error, ((HttpException) e).code());
            }
        }
        // Without a Context, I/O and HTTP failures also end up here.
        return TextUtils.isEmpty(e.getMessage()) ? e.getClass().getSimpleName() : e.getMessage();
    }
}
