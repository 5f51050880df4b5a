package com.aldetor.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application context from init on, and follows the activities that are alive, so
 * helpers without a context of their own can reach one.
 */
public class AppContext {

    private static Application application;
    /**
     * Activities in the order they were created; the last one is the newest.
     */
    private static final List<Activity> activities = new ArrayList<>();
    private static Activity resumedActivity;

    /**
     * Called once from the application's onCreate.
     */
    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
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
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }
        });
    }

    public static Context getContext() {
        return application;
    }

    /**
     * The activity in front when there is one, else the newest living activity, else the
     * application context.
     */
    public static Context getCurrentContext() {
        if (resumedActivity != null) {
            return resumedActivity;
        }
        if (!activities.isEmpty()) {
            return activities.get(activities.size() - 1);
        }
        return application;
    }

    /**
     * A copy, so callers may finish activities while going through it.
     */
    public static List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }
}
