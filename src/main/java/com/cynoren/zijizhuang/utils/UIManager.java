/*
 * Opens the login screen from any context.
 */
package com.cynoren.zijizhuang.utils;

import android.content.Context;
import android.content.Intent;

import com.cynoren.zijizhuang.ui.user.LoginActivity;

/**
 * 公共跳转
 */
public class UIManager {

    /** 去登录 **/
    public static void goToLogin(Context context) {
        // Explicit Intent for LoginActivity with no extras.
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
