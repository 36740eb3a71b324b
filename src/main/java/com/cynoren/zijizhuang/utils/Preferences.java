/*
 * Static accessors over one private SharedPreferences file named "zijizhuang", opened through the
 * application context on every call. Writes use apply, so they are saved asynchronously, and the
 * typed getters supply fixed defaults for the keys the app reads.
 */
package com.cynoren.zijizhuang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;

/**
 * 本地配置（SharedPreferences）
 */
public class Preferences {

    private static final String NAME = "zijizhuang";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, not null.
        return sp().getString(key, "");
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void removeKey(String key) {
        sp().edit().remove(key).apply();
    }

    public static String getToken() {
        return getString("token");
    }

    public static String getRole() {
        return getString("role");
    }

    public static int getUserId() {
        // -1 when no user id has been stored.
        return sp().getInt("user_id", -1);
    }

    public static String getDistrictId() {
        // Unlike getString, the district getters return null when the key is absent.
        return sp().getString("district_id", null);
    }

    public static String getDistrictName() {
        return sp().getString("district_name", null);
    }
}
