/*
 * Draws CommonSystemMessage items in a Rong IM chat and routes taps on them. newView inflates the
 * row, keeps a ViewHolder as the view's tag and stores the context. bindView parses the message's
 * JSON extra into title and content and, for authentication notices, adds a link to the
 * authentication screen. onItemClick parses the extra again and, by its type, opens a service
 * order or a forum post using the payload ids. mContext is shared: newView sets it, bindView needs
 * it set, and onItemClick falls back to the tapped view's context.
 */
package com.cynoren.zijizhuang.ui.rongyun.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.ui.community.activity.ForumDetailActivity;
import com.cynoren.zijizhuang.ui.homepage.activity.ServiceOrderDetailActivity;
import com.cynoren.zijizhuang.ui.rongyun.message.CommonSystemMessage;
import com.cynoren.zijizhuang.ui.rongyun.message.Extra;
import com.cynoren.zijizhuang.ui.rongyun.message.Payload;
import com.cynoren.zijizhuang.ui.user.AuthenticationActivity;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.Preferences;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Registers this provider for CommonSystemMessage and shows each item centred, without a sender
 * portrait.
 */
@ProviderTag(
        messageContent = CommonSystemMessage.class,
        showPortrait = false,
        centerInHorizontal = true)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<CommonSystemMessage> {

    /**
     * Context from the latest newView; bindView uses it to read the authentication string, and
     * onItemClick uses it to start activities and show toasts.
     */
    private Context mContext;

    @Override
    public void bindView(View view, int i, CommonSystemMessage content, UIMessage message) {
        // The tag was set in newView, so the view passed in must be one that newView created.
        ViewHolder holder = (ViewHolder) view.getTag();
        // parseExtra never returns null, so the extra can be logged and read without a null check.
        Extra extra = parseExtra(content);
        Logger.e("message:", "extra:" + extra.toString());
        holder.tvRongMsgTitle.setText(extra.getTitle());
        holder.tvRongMsgContent.setText(extra.getContent());
        // The click listener is only set for authentication titles; a recycled row drops it.
        if (mContext.getString(R.string.authentication).equals(extra.getTitle())) {
            // An authentication notice gets a "click to apply again" label, and tapping the whole
            // row opens AuthenticationActivity.
            holder.tvRongMsgClick.setText(R.string.click_again_apply);
            holder.message_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BaseApplication.getContext(), AuthenticationActivity.class);
                    // The application context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                }
            });
        } else {
            holder.tvRongMsgClick.setText("");
            holder.message_item.setOnClickListener(null);
            // Clearing the listener does not reset clickability, so the row is made non-clickable
            // here as well.
            holder.message_item.setClickable(false);
        }
    }

    /**
     * As in the conversation list, malformed JSON and empty input, which Gson turns into null,
     * fall back to an empty Extra.
     */
    private static Extra parseExtra(CommonSystemMessage content) {
        try {
            Extra extra = new Gson().fromJson(content.getExtra(), Extra.class);
            return extra == null ? new Extra("", "") : extra;
        } catch (JsonSyntaxException e) {
            return new Extra("", "");
        }
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        mContext = context;
        // Inflating with a null parent gives the row no layout params from a container until it is
        // added.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rongyun_custom_msg, null);
        ViewHolder holder = new ViewHolder(view);
        // Storing the holder as the tag lets bindView reuse the looked-up views instead of
        // searching again.
        view.setTag(holder);
        return view;
    }


    @Override
    public Spannable getContentSummary(CommonSystemMessage customizeMessage) {
        return null;
    }


    @Override
    public void onItemClick(View view, int i, CommonSystemMessage content, UIMessage uiMessage) {
        Extra extra = parseExtra(content);
        Logger.e("rongyun:", "onItemClick:" + extra.toString());
        // Without a payload there is no id to open, so the tap does nothing.
        Payload payload = extra.getPayload();
        if (payload == null)
            return;
        // The click can come before any newView call, so this falls back to the tapped view's
        // context (the activity showing it).
        if (mContext == null)
            mContext = view.getContext();
        switch (extra.getType()) {
            case "WORKER_SERVE_ORDER_NEW_ORDER_REMIND":
            case "WORKER_SERVE_ORDER_FINISH_NOTIFY":
                // Craftsman order notices are blocked in the user role: a toast asks the user to
                // switch roles and nothing opens.
                if (Preferences.getRole().equals("user")) {
                    Toast.makeText(mContext, "请切换角色至工匠！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // In other roles the order detail opens as the craftsman, with the payload id
                    // passed under the key "ID".
                    Bundle bundle = new Bundle();
                    bundle.putString("role", "craft");
                    bundle.putInt("ID", payload.getId());
                    Intent intent = new Intent(mContext, ServiceOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case "CUSTOMER_ORDER_SIGN_CONTRACT_REMIND":
            case "CUSTOMER_ORDER_CHECK_FINISH_REMIND":
                // Customer order reminders open the same detail screen, but with the role "user".
                Bundle bundle = new Bundle();
                bundle.putString("role", "user");
                bundle.putInt("ID", payload.getId());
                Intent intent = new Intent(mContext, ServiceOrderDetailActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "COMMENT_NEW_COMMENT_NOTIFY":
                Bundle bundle2 = new Bundle();
                // Comment notices pass commentable_id, not id, so the forum post that was
                // commented on opens.
                bundle2.putInt("ID", payload.getCommentable_id());
                Intent intent2 = new Intent(mContext, ForumDetailActivity.class);
                intent2.putExtras(bundle2);
                mContext.startActivity(intent2);
                break;
            // Shipping and after-sales notices, like any unlisted type, do nothing on tap.
            case "CUSTOMER_ORDER_SHIP_NOTIFY":
            case "CUSTOMER_ORDER_ASS_ACCEPTED_NOTIFY":
            case "CUSTOMER_ORDER_ASS_REJECTED_NOTIFY":
            default:
        }

    }


    /**
     * Holds the row's title, content, click label and container views; Butter Knife fills them
     * through the generated ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_rong_msg_title)
        TextView tvRongMsgTitle;
        @BindView(R.id.tv_rong_msg_content)
        TextView tvRongMsgContent;
        @BindView(R.id.clickToView)
        TextView tvRongMsgClick;
        @BindView(R.id.message_item)
        RelativeLayout message_item;

        ViewHolder(View view) {
            // Binding looks up all four views at once, so the layout must contain each annotated
            // id.
            ButterKnife.bind(this, view);
        }
    }
}
