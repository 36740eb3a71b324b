package com.cynoren.zijizhuang.ui.rongyun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.ui.rongyun.message.CommonSystemMessage;
import com.cynoren.zijizhuang.ui.rongyun.message.Extra;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * Conversation list adapter that draws system conversations with a custom row layout and hands
 * every other conversation to the base adapter.
 */
public class SubConversationListAdapter extends ConversationListAdapter {

    /**
     * View type values double as indexes, so they must stay within 0 to getViewTypeCount() - 1.
     */
    public static final int CUSTOM_MSG = 0;
    public static final int DEFAULT_MSG = 1;
    LayoutInflater mInflater;

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when rows move.
        return position;
    }

    Context mContext;

    public SubConversationListAdapter(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        int type = getItemViewType(position);
        View result = null;
        switch (type) {
            case CUSTOM_MSG:
                // Rows of the custom type carry a CustomViewHolder in their tag, which bindView
                // relies on when it casts the tag back.
                result = mInflater.inflate(R.layout.item_rongyun_custom_list, null);
                CustomViewHolder holder = new CustomViewHolder(result);
                result.setTag(holder);
                break;
            default:
                result = super.newView(context, position, group);
                break;
        }
        return result;
    }

    // System conversations use the custom layout, all others the default one
    @Override
    public int getItemViewType(int position) {

        // A conversation counts as system if its content is a CommonSystemMessage or its target id
        // is one of the two system ids.
        UIConversation uiConversation = mList.get(position);
        int flag = DEFAULT_MSG;
        if (uiConversation.getMessageContent() instanceof CommonSystemMessage
                || uiConversation.getConversationTargetId().equals("MSG_SYSTEM_COMMON")
                || uiConversation.getConversationTargetId().equals("MSG_SYSTEM_COMMUNITY")) {
            flag = CUSTOM_MSG;
        }
        return flag;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return, here CUSTOM_MSG and
        // DEFAULT_MSG.
        return 2;
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        int type = getItemViewType(position);
        switch (type) {
            case CUSTOM_MSG:
                CustomViewHolder holder = (CustomViewHolder) v.getTag();
                // A row reaches this branch when its target id matches, even if its content is not
                // a CommonSystemMessage, so this cast can throw.
                CommonSystemMessage customizeMessage = (CommonSystemMessage) data.getMessageContent();
                int unreadCount = data.getUnReadMessageCount();
                // A count of zero hides the badge; any other value shows it as plain text, for
                // example 3 shows "3".
                if (unreadCount == 0) {
                    holder.flMsgCount.setVisibility(View.GONE);
                } else {
                    holder.flMsgCount.setVisibility(View.VISIBLE);
                    holder.tvMsgCount.setText(String.valueOf(unreadCount));
                }
                String tvText;
                Extra extra;
                try {
                    // Malformed JSON falls back to an empty Extra, and so does empty input, which
                    // Gson turns into null.
                    extra = new Gson().fromJson(customizeMessage.getExtra(), Extra.class);
                } catch (Exception e) {
                    extra= new Extra("","");
                }
                if (extra == null) {
                    extra = new Extra("", "");
                }

                if (data.getConversationTargetId().equals("MSG_SYSTEM_COMMON")) {
                    holder.ivRongCustomLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.msg_system));
                    holder.tvRongCustomTitle.setText(R.string.conversation_sys);
                    tvText = extra.getContent();
                    holder.tvRongCustomMsg.setText(tvText);
                } else if (data.getConversationTargetId().equals("MSG_SYSTEM_COMMUNITY")) {
                    holder.ivRongCustomLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.msg_dynamic));
                    holder.tvRongCustomTitle.setText(R.string.conversation_interact);
                    tvText = extra.getContent();
                    holder.tvRongCustomMsg.setText(tvText);
                } else {
                    // A CommonSystemMessage from some other target is drawn by the base adapter,
                    // but inside the custom layout.
                    super.bindView(v, position, data);
                }
                break;
            default:
                super.bindView(v, position, data);
                break;
        }
    }

    static class CustomViewHolder {
        @BindView(R.id.iv_rong_custom_logo)
        AsyncImageView ivRongCustomLogo;
        @BindView(R.id.tv_rong_custom_title)
        TextView tvRongCustomTitle;
        @BindView(R.id.tv_rong_custom_msg)
        TextView tvRongCustomMsg;
        @BindView(R.id.rl_rong_custom)
        RelativeLayout rlRongCustom;
        @BindView(R.id.tv_msg_count)
        TextView tvMsgCount;
        @BindView(R.id.fl_msg_count)
        FrameLayout flMsgCount;

        CustomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
