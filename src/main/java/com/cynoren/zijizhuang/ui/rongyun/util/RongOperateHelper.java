package com.cynoren.zijizhuang.ui.rongyun.util;

import android.content.Context;

import com.cynoren.zijizhuang.R;

import io.rong.imkit.RongIM;

/**
 * 融云聊天入口：和某个用户单聊，或找在线客服
 */
public class RongOperateHelper {

    /**
     * 在线客服的融云 id
     */
    private static final String SERVICE_ID = "CUSTOMER_SERVICE";

    public static void gotoChat(Context context, String targetId, String title) {
        RongIM.getInstance().startPrivateChat(context, targetId, title);
    }

    public static void chatToService(Context context) {
        gotoChat(context, SERVICE_ID, context.getString(R.string.online_service));
    }
}
