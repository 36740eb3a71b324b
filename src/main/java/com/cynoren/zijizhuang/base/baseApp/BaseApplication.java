package com.cynoren.zijizhuang.base.baseApp;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：保存全局 Context 与当前登录 token
 */
public class BaseApplication extends Application {

    private static Context context;
    private static String token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        BaseApplication.token = token;
    }
}
