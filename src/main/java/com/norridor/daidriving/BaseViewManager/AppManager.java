/*
 * Keeps the app's open activities on a stack: HuiApp adds each one as it is created and removes it
 * as it is destroyed; screens find a running activity by class or close all of them at logout.
 */
package com.norridor.daidriving.BaseViewManager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    public Stack<Activity> activityStack = new Stack<Activity>();

    private static AppManager instance;

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The newest open activity of the class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
