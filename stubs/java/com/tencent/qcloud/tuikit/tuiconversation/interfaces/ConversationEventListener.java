// Stand-in for TUIConversation's ConversationEventListener: asked to redraw when the user-status setting changes.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

public abstract class ConversationEventListener {
    public void refreshUserStatusFragmentUI() {
    }
}
