/*
 * Binds each RemindNoticeBean to an item_task_notice row with its time and content, and mixes in
 * LoadMoreModule for paging.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.remind.RemindNoticeBean
import com.lorvozo.doctor.chat.R

class TaskNoticeAdapter : BaseQuickAdapter<RemindNoticeBean, BaseViewHolder>(R.layout.item_task_notice), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RemindNoticeBean) {
        // The unread dot is hidden only when isRead is exactly 1, so any other value keeps it
        // visible.
        holder.setGone(R.id.viewDot, item.isRead == 1)
                .setText(R.id.tvTime, item.createdAt)
                .setText(R.id.tvContent, item.content)
    }

}
