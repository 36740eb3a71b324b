/*
 * Entry points that start an IM chat. Both paths store a display name for the target id in the IM
 * user cache, then open the conversation list screen.
 */
package com.cynoren.zijizhuang.ui.rongyun.util;

import android.content.Context;
import android.content.Intent;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.rongyun.activity.ConversationListActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 融云聊天入口：和某个用户聊，或找在线客服。
 * 融云替身只有会话列表，没有单聊界面，所以记下对方的名字后打开消息列表。
 */
public class RongOperateHelper {

    /**
     * 在线客服的融云 id
     */
    private static final String SERVICE_ID = "CUSTOMER_SERVICE";

    public static void gotoChat(Context context, String targetId, String title) {
        // Caching the name with a null portrait lets the list show title for targetId; no
        // conversation with targetId is opened here.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, title, null));
        context.startActivity(new Intent(context, ConversationListActivity.class));
    }

    public static void chatToService(Context context) {
        gotoChat(context, SERVICE_ID, context.getString(R.string.online_service));
    }
}
