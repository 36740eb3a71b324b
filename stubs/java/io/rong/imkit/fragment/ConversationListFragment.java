// Stand-in for RongCloud IM (io.rong.imkit): the list of the conversations RongIM holds. Tapping one
// marks it read and hands its latest message to the message item provider registered for its type.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private ConversationListAdapter adapter;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            List<UIConversation> list = new ArrayList<>();
            for (Conversation c : RongIM.getInstance().getConversations()) {
                list.add(new UIConversation(c));
            }
            adapter.setData(list);
        }
    };

    /**
     * 列表用的 adapter；不设时用默认的
     */
    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adapter == null) {
            adapter = new ConversationListAdapter(getActivity());
        }
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = ((UIConversation) parent.getItemAtPosition(position)).getConversation();
                RongIM.getInstance().markRead(conversation.getConversationType(), conversation.getTargetId());
                MessageContent content = conversation.getLatestMessage();
                IContainerItemProvider.MessageProvider provider =
                        content == null ? null : RongIM.getInstance().getMessageTemplate(content.getClass());
                if (provider != null) {
                    provider.onItemClick(view, position, content, new UIMessage(conversation));
                }
            }
        });
        RongIM.getInstance().addChangeListener(refresh);
        refresh.run();
        return list;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeChangeListener(refresh);
        super.onDestroyView();
    }
}
