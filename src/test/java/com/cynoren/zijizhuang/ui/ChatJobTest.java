package com.cynoren.zijizhuang.ui;

import android.view.View;
import android.widget.ListView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceOrderDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.fragment.UserHomepageFragment;
import com.cynoren.zijizhuang.ui.rongyun.activity.ConversationListActivity;
import com.cynoren.zijizhuang.ui.rongyun.message.CommonSystemMessage;
import com.cynoren.zijizhuang.ui.rongyun.provider.CustomUserInfoProvider;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Chat through the RongCloud stand-in, the token from the backend after login, the
 * conversation list from the home page with the other side's name, and the app's system messages.
 */
public class ChatJobTest extends BackendTestCase {

    /** A plain text message, as RongCloud's own text type travels; the app registers only its system message. */
    @MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
    public static class TextMessage extends MessageContent {
        /**
         * UTF-8 both ways, so Chinese text survives encode and decode.
         */
        String content;

        @Override
        public byte[] encode() {
            return content.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public void decode(byte[] data) {
            content = new String(data, StandardCharsets.UTF_8);
        }
    }

    @Before
    public void provideUserInfoFromThisBackend() {
        // Robolectric creates the application (whose start makes the user info provider and its
        // service on the base URL of then) before the stand-in is up: made again, as the start does.
        RongIM.setUserInfoProvider(new CustomUserInfoProvider(), true);
        // Needed before the PRIVATE text message below can be received.
        RongIM.registerMessageType(TextMessage.class);
    }

    /**
     * The extra carries the JSON the app reads the title, content, type and payload from.
     */
    private static CommonSystemMessage system(String extra) {
        CommonSystemMessage message = new CommonSystemMessage();
        message.setExtra(extra);
        return message;
    }

    @Test
    public void conversationListWithNamesAndSystemMessages() throws Exception {
        AppHost host = signInCustomer();
        // Waits for the app to fetch a token for user 1 before any message is received.
        assertTrue(host.runUntil(a -> server.rcTokens.containsValue(1)));

        // Two system conversations, one per target id, and then one private conversation from user
        // 3.
        RongIM.getInstance().receive(Conversation.ConversationType.SYSTEM, "MSG_SYSTEM_COMMON",
                system("{\"title\":\"订单\",\"content\":\"请确认服务合同\",\"type\":\"CUSTOMER_ORDER_SIGN_CONTRACT_REMIND\",\"payload\":{\"id\":7}}"));
        RongIM.getInstance().receive(Conversation.ConversationType.SYSTEM, "MSG_SYSTEM_COMMUNITY",
                system("{\"title\":\"评论\",\"content\":\"有人评论了你的晒圈\",\"type\":\"COMMENT_NEW_COMMENT_NOTIFY\",\"payload\":{\"commentable_id\":303}}"));
        TextMessage hello = new TextMessage();
        hello.content = "明天上午来量房";
        RongIM.getInstance().receive(Conversation.ConversationType.PRIVATE, "3", hello);

        View home = ShopMallJobTest.tab(host, 0, UserHomepageFragment.class);
        home.findViewById(R.id.comm_first_btn_right).performClick();
        assertTrue(host.runUntil(a -> a instanceof ConversationListActivity));
        View list = host.current.findViewById(R.id.fl_conversation_list);
        // The craftsman's name comes from the backend through the app's user info provider.
        assertTrue(host.runUntil(a -> AppHost.texts(list).contains("李师傅")));
        // The exact texts of the whole list, the conversation received last on top.
        assertEquals(Arrays.asList("李师傅", "1", "1", "互动消息", "有人评论了你的晒圈", "1", "系统消息", "请确认服务合同"),
                AppHost.texts(list));
        // The portrait is this server's file URL, so the user info came through the app's
        // provider.
        assertEquals(server.fileUrl("images/avatar.png"), RongIM.getInstance().getUserInfo("3").getPortraitUri().toString());

        // The system message opens what it tells of: the service order, on the customer's side.
        ListView rows = (ListView) ((android.view.ViewGroup) list).getChildAt(0);
        // Position 2 is the common system conversation, last of the three rows.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        assertTrue(host.runUntil(a -> a instanceof ServiceOrderDetailActivity));
        // The payload's id 7 becomes the order id extra.
        assertEquals(7, host.current.getIntent().getIntExtra("ID", 0));
        assertEquals("user", host.current.getIntent().getStringExtra("role"));
    }
}
