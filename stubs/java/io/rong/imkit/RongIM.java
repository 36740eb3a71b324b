// Stand-in for RongCloud IM (io.rong.imkit): no IM server is reached. connect answers from the token,
// conversations are held in memory and filled by receive (a test or the start hands messages in).
// Call everything on the main thread; answers and observers run there too.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    private static final RongIM instance = new RongIM();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    /** 类型名 -> 消息类 */
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    /** 消息类 -> 显示它的 provider */
    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new HashMap<>();
    /** 会话，最新的在前 */
    private final List<Conversation> conversations = new ArrayList<>();
    private final Map<IUnReadMessageObserver, List<Conversation.ConversationType>> unreadObservers = new LinkedHashMap<>();
    /** 会话或用户信息变化时通知（会话列表） */
    private final List<Runnable> changeListeners = new ArrayList<>();

    public interface UserInfoProvider {
        /** 返回 null 时可稍后用 refreshUserInfoCache 补上 */
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * 不连任何服务器，无需准备
     */
    public static void init(Context context) {
    }

    /**
     * 用户 id 取 token 中第一个 ':' 之前的部分（没有 ':' 时是整个 token）；空 token 回答 onTokenIncorrect
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    int colon = token.indexOf(':');
                    callback.onSuccess(colon >= 0 ? token.substring(0, colon) : token);
                }
            }
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        instance.messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        instance.templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        notifyChanged();
    }

    /**
     * 先查缓存，再问 UserInfoProvider
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }

    public IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentType) {
        return templates.get(contentType);
    }

    /**
     * 收到一条消息：按 encode 的字节和 @MessageTag 的类型名还原成登记过的消息类（未登记则抛 IllegalArgumentException），
     * 按 flag 存入 targetId 的会话并计未读，然后通知观察者和会话列表
     */
    public void receive(Conversation.ConversationType type, String targetId, MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> registered = tag == null ? null : messageTypes.get(tag.value());
        if (registered == null) {
            throw new IllegalArgumentException("message type not registered: " + content.getClass().getName());
        }
        if ((tag.flag() & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        MessageContent message;
        try {
            message = registered.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + registered.getName(), e);
        }
        message.decode(content.encode());
        Conversation conversation = find(type, targetId);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
        } else {
            conversations.remove(conversation);
        }
        conversations.add(0, conversation);
        conversation.setLatestMessage(message);
        if (tag.flag() == MessageTag.ISCOUNTED) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        notifyChanged();
    }

    /**
     * 会话已读
     */
    public void markRead(Conversation.ConversationType type, String targetId) {
        Conversation conversation = find(type, targetId);
        if (conversation != null && conversation.getUnreadMessageCount() != 0) {
            conversation.setUnreadMessageCount(0);
            notifyChanged();
        }
    }

    public List<Conversation> getConversations() {
        return new ArrayList<>(conversations);
    }

    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        unreadObservers.put(observer, Arrays.asList(types));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (unreadObservers.containsKey(observer)) {
                    observer.onCountChanged(unreadCount(unreadObservers.get(observer)));
                }
            }
        });
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private Conversation find(Conversation.ConversationType type, String targetId) {
        for (Conversation c : conversations) {
            if (c.getConversationType() == type && c.getTargetId().equals(targetId)) {
                return c;
            }
        }
        return null;
    }

    private int unreadCount(List<Conversation.ConversationType> types) {
        int count = 0;
        for (Conversation c : conversations) {
            if (types.contains(c.getConversationType())) {
                count += c.getUnreadMessageCount();
            }
        }
        return count;
    }

    private void notifyChanged() {
        for (Map.Entry<IUnReadMessageObserver, List<Conversation.ConversationType>> e
                : new ArrayList<>(unreadObservers.entrySet())) {
            e.getKey().onCountChanged(unreadCount(e.getValue()));
        }
        for (Runnable r : new ArrayList<>(changeListeners)) {
            r.run();
        }
    }
}
