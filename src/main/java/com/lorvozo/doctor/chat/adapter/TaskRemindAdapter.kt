/*
 * Binds each RemindBean to an item_task_remind row. It sets an icon chosen by type, a count badge,
 * a divider, and the title, time and content.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.remind.RemindBean
import com.lorvozo.doctor.chat.R

class TaskRemindAdapter : BaseQuickAdapter<RemindBean, BaseViewHolder>(R.layout.item_task_remind) {

    override fun convert(holder: BaseViewHolder, item: RemindBean) {
        // Four type strings have their own icon, and any other type, including an unknown one,
        // falls back to ic_task_create.
        val imageRes = when(item.type){
            "FollowUpTask" -> R.mipmap.ic_task_follow
            "FollowUpTemporary" -> R.mipmap.ic_task_temporary
            "BuildCardTask" -> R.mipmap.ic_task_uncreate
            "UnrecordedDeath" -> R.mipmap.ic_task_unrecord
            else -> R.mipmap.ic_task_create
        }
        // Counts of 99 or more use the rect-shaped background, which fits the wider "99+" label.
        val backgroundRes = if(item.count >= 99) R.drawable.shape_circle_rect_msg else R.drawable.shape_circle_task_msg
        // The divider is hidden for the last row only. The badge reads "99+" when count is 99 or
        // more, so 150 gives "99+" and 5 gives "5", and it is hidden when count is 0.
        holder.setImageResource(R.id.ivPhoto, imageRes)
                .setGone(R.id.viewLine, holder.absoluteAdapterPosition == itemCount - 1)
                .setText(R.id.tvCount, if(item.count >= 99) "99+" else item.count.toString())
                .setBackgroundResource(R.id.tvCount, backgroundRes)
                .setGone(R.id.tvCount, item.count == 0)
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvTime, item.createdAt)
                .setText(R.id.tvContent, item.content)
    }

}
