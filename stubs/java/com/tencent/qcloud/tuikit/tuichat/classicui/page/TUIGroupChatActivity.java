// Stand-in for TUIChat's group chat screen (extras "chatId" = group id, "chatName").
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    @Override
    protected boolean isGroup() { return true; }
}
