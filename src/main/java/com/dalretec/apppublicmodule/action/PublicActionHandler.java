package com.dalretec.apppublicmodule.action;

import android.app.Activity;

/**
 * Runs the action a button of the public module names by its tag.
 */
public interface PublicActionHandler {

    /**
     * tag is passed as the server sent it and may be null.
     */
    void handleAction(Activity context, String tag);
}
