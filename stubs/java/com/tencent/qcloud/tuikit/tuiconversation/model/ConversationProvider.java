// Stand-in for TUIConversation's ConversationProvider: pages through the logged-in user's conversations in the in-process IM.
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private long nextSeq;
    private boolean loadFinished;

    /** count conversations from position nextSeq (0 = latest). */
    public void loadConversation(long nextSeq, int count, IUIKitCallback<List<ConversationInfo>> callback) {
        List<V2TIMConversation> all = V2TIMManager.getInstance().getConversationList();
        List<ConversationInfo> page = new ArrayList<>();
        // nextSeq is a list index here and the page returns synchronously; the IM SDK's nextSeq is
        // a paging cursor from the prior result.
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(all.size(), from + count);
        for (V2TIMConversation c : all.subList(from, to)) page.add(new ConversationInfo(c));
        this.nextSeq = to;
        loadFinished = to >= all.size();
        callback.onSuccess(page);
    }

    public void loadMoreConversation(int count, IUIKitCallback<List<ConversationInfo>> callback) {
        loadConversation(nextSeq, count, callback);
    }

    public boolean isLoadFinished() { return loadFinished; }
}
