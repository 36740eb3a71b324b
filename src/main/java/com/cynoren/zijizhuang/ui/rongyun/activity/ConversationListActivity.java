/*
 * Screen that hosts the IM library's conversation list inside the base activity's frame, with a
 * back button and a title. initViews creates the list fragment and gives it a custom adapter, so
 * SubConversationListAdapter draws the rows instead of the library's default.
 */
package com.cynoren.zijizhuang.ui.rongyun.activity;

import android.os.Bundle;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.ui.rongyun.adapter.SubConversationListAdapter;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 消息列表：融云的会话列表，系统和互动通知用自定义的行显示
 */
public class ConversationListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_conversation_list);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.conversation_list, R.color.textBlackColor);
        ConversationListFragment fragment = new ConversationListFragment();
        // The adapter is set before the transaction, so the fragment has it before it is attached;
        // each initViews call replaces whatever fragment the container held.
        fragment.setAdapter(new SubConversationListAdapter(this));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_conversation_list, fragment)
                .commit();
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initEvents() {
    }
}
