// Stand-in for RongCloud IM (io.rong.imkit): a message as handed to a message item provider.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class UIMessage {

    private final Conversation conversation;

    public UIMessage(Conversation conversation) {
        this.conversation = conversation;
    }

    public MessageContent getContent() {
        return conversation.getLatestMessage();
    }
}
