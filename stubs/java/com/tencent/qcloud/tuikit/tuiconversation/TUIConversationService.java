// Stand-in for TUIConversation's TUIConversationService: holds the open conversation list's event listener.
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

public class TUIConversationService {
    private static final TUIConversationService instance = new TUIConversationService();
    private ConversationEventListener listener;

    public static TUIConversationService getInstance() { return instance; }

    public void setConversationEventListener(ConversationEventListener listener) { this.listener = listener; }

    public ConversationEventListener getConversationEventListener() { return listener; }
}
