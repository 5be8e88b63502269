// Stand-in for TUIChat's one-to-one chat screen (extras "chatId", "chatName").
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    @Override
    protected boolean isGroup() { return false; }
}
