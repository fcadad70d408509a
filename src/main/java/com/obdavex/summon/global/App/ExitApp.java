package com.obdavex.summon.global.App;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the app's activities so that exit() can finish all of them. */
public class ExitApp {
    private static final ExitApp instance = new ExitApp();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ExitApp getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
