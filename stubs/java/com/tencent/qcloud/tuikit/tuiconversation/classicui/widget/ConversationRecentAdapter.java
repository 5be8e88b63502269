// Stand-in for the customised TUIConversation's ConversationRecentAdapter: a BRVAH list of recent conversations with load-more.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationRecentAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> implements LoadMoreModule {
    public ConversationRecentAdapter() {
        super(R.layout.tuiconversation_item_recent);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConversationInfo item) {
        holder.setText(R.id.conversation_title, item.getTitle());
    }
}
