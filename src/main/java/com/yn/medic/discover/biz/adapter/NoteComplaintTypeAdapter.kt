package com.yn.medic.discover.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.yn.medic.discover.biz.R

/**
 * 举报类型，单选
 */
class NoteComplaintTypeAdapter : BaseQuickAdapter<ComplaintTypeBean, BaseViewHolder>(R.layout.item_note_complaint_opt) {
    var checkPosition = -1
        private set

    fun checkItem(position: Int) {
        checkPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ComplaintTypeBean) {
        val checked = holder.absoluteAdapterPosition == checkPosition
        holder.setText(R.id.tvType, item.name)
            .setTextColor(R.id.tvType, if (checked) 0xFFFFFFFF.toInt() else 0xFF333333.toInt())
            .setBackgroundColor(R.id.tvType, if (checked) 0xFF00CDAC.toInt() else 0xFFF2F2F2.toInt())
    }
}
