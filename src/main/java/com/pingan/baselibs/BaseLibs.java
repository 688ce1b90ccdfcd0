package com.pingan.baselibs;

import android.app.Application;
import android.content.Context;

import com.elvishew.xlog.XLog;
import com.pingan.baselibs.base.AppManager;

/**
 * Entry of the base library: keeps the application context, starts tracking activities and
 * sets up logging.
 */
public class BaseLibs {

    private static Application sApplication;

    public static void init(Application application) {
        // The application is kept first. getContext returns null until init runs.
        sApplication = application;
        AppManager.getInstance().attach(application);
        // the base fragments log through xlog
        XLog.init();
    }

    public static Context getContext() {
        return sApplication;
    }
}
