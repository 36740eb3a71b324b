/*
 * Process-wide singleton holding the activities registered with addCreateActivity, so
 * removeAllCreateActivity can finish them together and empty the list. Entries stay referenced
 * until they are removed or cleared, and only getInstance is synchronized.
 */
package com.cynoren.zijizhuang.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录登录、注册、认证流程中打开的界面，流程走完后一并关闭
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final List<Activity> createActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addCreateActivity(Activity activity) {
        createActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        createActivities.remove(activity);
    }

    /**
     * 关闭记录的全部界面
     */
    public void removeAllCreateActivity() {
        // Iterating over a copy keeps the loop valid if removeActivity changes the list meanwhile;
        // activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(createActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        createActivities.clear();
    }
}
