// Stand-in for RongCloud IM (io.rong.imkit): draws and handles one kind of item.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    View newView(Context context, ViewGroup group);

    /**
     * 一种消息（@ProviderTag 的 messageContent）的显示和点击；用 RongIM.registerMessageTemplate 登记
     */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {

        public abstract void bindView(View view, int position, T content, UIMessage message);

        /** 会话列表里这条消息的摘要；null 表示不显示 */
        public abstract Spannable getContentSummary(T content);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);
    }
}
