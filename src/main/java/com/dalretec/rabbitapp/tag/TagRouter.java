/*
 * Opens a tag from an activity. http and https URLs go to the web screen through Navigator, and
 * any other tag is only logged. A null activity or an empty tag does nothing.
 */
package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dalretec.rabbitapp.Navigator;

/**
 * Opens the target a tag names: web pages in the browser screen.
 */
public class TagRouter {

    public static boolean isWebUrl(String tag) {
        return tag != null && (tag.startsWith("http://") || tag.startsWith("https://"));
    }

    public static void route(Activity activity, String tag) {
        if (activity == null || TextUtils.isEmpty(tag)) {
            return;
        }
        if (isWebUrl(tag)) {
            Navigator.openWeb(activity, tag, null, true);
        } else {
            Log.w("TagRouter", "no target for tag " + tag);
        }
    }
}
