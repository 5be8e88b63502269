/*
 * Binds each RemindBean to a compact item_work_task tile, with only an icon, a title and a count
 * badge. It omits the time, the content and the divider.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.remind.RemindBean
import com.lorvozo.doctor.chat.R

class WorkspaceTaskAdapter : BaseQuickAdapter<RemindBean, BaseViewHolder>(R.layout.item_work_task) {

    override fun convert(holder: BaseViewHolder, item: RemindBean) {
        // Same type-to-icon mapping as TaskRemindAdapter, so a new type has to be added in both
        // places.
        val imageRes = when(item.type){
            "FollowUpTask" -> R.mipmap.ic_task_follow
            "FollowUpTemporary" -> R.mipmap.ic_task_temporary
            "BuildCardTask" -> R.mipmap.ic_task_uncreate
            "UnrecordedDeath" -> R.mipmap.ic_task_unrecord
            else -> R.mipmap.ic_task_create
        }
        // At 99 or more the badge shows "99+" on the rect background. At 0 the badge is hidden,
        // and any other count shows as a number.
        val backgroundRes = if(item.count >= 99) R.drawable.shape_circle_rect_msg else R.drawable.shape_circle_task_msg
        holder.setImageResource(R.id.ivPhoto, imageRes)
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvCount, if(item.count >= 99) "99+" else item.count.toString())
                .setBackgroundResource(R.id.tvCount, backgroundRes)
                .setGone(R.id.tvCount, item.count == 0)
    }

}
