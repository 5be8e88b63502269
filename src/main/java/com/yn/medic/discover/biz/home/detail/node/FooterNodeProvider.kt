/*
 * Binds FooterNode items to the footer layout, registered under view type 2.
 */
package com.yn.medic.discover.biz.home.detail.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yn.medic.discover.biz.R

/**
 * 回复列表底部：展开更多回复 / 收起
 */
class FooterNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.view_note_comment_footer

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val footer = item as FooterNode
        // An isShow of 1 shows only llMoreOpen. Any other value, 2 included, shows only
        // llMoreClose, so exactly one of the two rows is visible.
        helper.setGone(R.id.llMoreOpen, footer.isShow != 1)
            .setGone(R.id.llMoreClose, footer.isShow == 1)
    }
}
