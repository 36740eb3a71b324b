/*
 * Returns a view id: the platform generator from API 17 (JELLY_BEAN_MR1) on, otherwise the hash
 * code of a random UUID, which may be any int.
 */
package com.cynoren.zijizhuang.view.skupickview.utils;

import android.os.Build;
import android.view.View;

import java.util.UUID;

public class ViewUtils {

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        } else {
            return UUID.randomUUID().hashCode();
        }
    }

}
