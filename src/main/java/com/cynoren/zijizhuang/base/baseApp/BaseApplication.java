/*
 * Application subclass that saves the application Context when the app starts and sets up the
 * RongIM chat library. It also holds the login token in a static field that other code reads and
 * replaces at any time.
 */
package com.cynoren.zijizhuang.base.baseApp;

import android.app.Application;
import android.content.Context;

import com.cynoren.zijizhuang.ui.rongyun.message.CommonSystemMessage;
import com.cynoren.zijizhuang.ui.rongyun.provider.CustomUserInfoProvider;
import com.cynoren.zijizhuang.ui.rongyun.provider.CustomizeMessageItemProvider;

import io.rong.imkit.RongIM;

/**
 * 应用入口：保存全局 Context 与当前登录 token
 */
public class BaseApplication extends Application {

    private static Context context;
    /**
     * Starts as an empty string, not null, so code that checks for emptiness sees no token before
     * login.
     */
    private static String token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 融云：系统消息及其显示，聊天对象的昵称头像向后台要
        RongIM.init(this);
        // Runs after RongIM.init. The message type and the template that displays it are
        // registered together.
        RongIM.registerMessageType(CommonSystemMessage.class);
        RongIM.registerMessageTemplate(new CustomizeMessageItemProvider());
        RongIM.setUserInfoProvider(new CustomUserInfoProvider(), true);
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
