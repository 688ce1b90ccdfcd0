package com.pingan.baselibs.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities from the activity callbacks; the current one is the last created
 * that is not destroyed.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Called once for each application start: no activity is open yet.
     */
    public void attach(Application application) {
        // The instance is shared, so entries left from an earlier attach are dropped.
        activities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps an activity that is created again from being listed twice, so it is
        // listed once, at the end.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // the resumed activity is on top
        if (activities.remove(activity)) {
            // Only activities already listed move to the end; one resumed without a create
            // callback is not added.
            activities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
