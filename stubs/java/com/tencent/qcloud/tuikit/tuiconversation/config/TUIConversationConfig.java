// Stand-in for TUIConversation's TUIConversationConfig: whether the conversation list shows online status.
package com.tencent.qcloud.tuikit.tuiconversation.config;

public class TUIConversationConfig {
    private static final TUIConversationConfig instance = new TUIConversationConfig();
    private boolean showUserStatus;

    public static TUIConversationConfig getInstance() { return instance; }

    public void setShowUserStatus(boolean show) { showUserStatus = show; }

    public boolean isShowUserStatus() { return showUserStatus; }
}
