package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Intent;

import com.dalretec.rabbitapp.web.BrowserActivity;

/**
 * Opens the app's screens.
 */
public class Navigator {

    /**
     * @param title     title of the screen, or null for the page's own
     * @param showTitle whether the title bar is shown
     */
    public static void openWeb(Activity activity, String url, String title, boolean showTitle) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra(BrowserActivity.EXTRA_URL, url);
        intent.putExtra(BrowserActivity.EXTRA_TITLE, title);
        intent.putExtra(BrowserActivity.EXTRA_SHOW_TITLE, showTitle);
        activity.startActivity(intent);
    }
}
