package com.dalretec.rabbitapp;

import android.app.Activity;

import com.dalretec.apppublicmodule.action.PublicActionHandler;
import com.dalretec.rabbitapp.tag.TagRouter;

/**
 * The app's handler of public-module actions: a button's tag is routed by TagRouter.
 */
public class StartupTask implements PublicActionHandler {

    @Override
    public void handleAction(Activity context, String tag) {
        // Every tag goes to TagRouter, with the Activity the action came from.
        TagRouter.route(context, tag);
    }
}
