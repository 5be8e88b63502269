// Stand-in for the IM SDK's V2TIMConversationListener: told when the total unread count changes.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
