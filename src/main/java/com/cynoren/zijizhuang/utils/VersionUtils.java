/*
 * Compares dotted version strings and reads the installed versionName.
 */
package com.cynoren.zijizhuang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号比较
 */
public class VersionUtils {

    /**
     * 按点分的数字逐段比较，newVersion 高于 oldVersion 时需要更新
     */
    public static boolean updateVersion(String oldVersion, String newVersion) {
        String[] olds = oldVersion.split("\\.");
        String[] news = newVersion.split("\\.");
        // Segments are compared as integers, so "1.10" is newer than "1.2"; a missing segment
        // counts as 0, so "1.0" and "1" are equal and the result is false.
        for (int i = 0; i < Math.max(olds.length, news.length); i++) {
            int o = i < olds.length ? Integer.parseInt(olds[i].trim()) : 0;
            int n = i < news.length ? Integer.parseInt(news[i].trim()) : 0;
            if (n != o) {
                // The first unequal segment decides the result.
                return n > o;
            }
        }
        return false;
    }

    /** 当前安装的版本号（manifest 的 versionName） **/
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // "0" when the package lookup fails, so any real version compares as newer.
            return "0";
        }
    }
}
