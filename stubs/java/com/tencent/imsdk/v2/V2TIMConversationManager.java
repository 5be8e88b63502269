// Stand-in for the IM SDK's V2TIMConversationManager: the logged-in user's total unread count and its listeners.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK's conversation manager, which gets the count from a server, this one counts
 * messages held in memory.
 */
public class V2TIMConversationManager {
    private final V2TIMManager manager;
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        // The count is answered at once on the caller's thread.
        callback.onSuccess(manager.unreadCount());
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void notifyTotalUnread() {
        long count = manager.unreadCount();
        for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(count);
    }
}
