/*
 * Single-choice list of complaint types whose selection is one index held in the adapter and drawn
 * in convert.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.yn.medic.home.biz.R

/**
 * 投诉类型单选：选中的一项绿底白字
 */
class ComplaintTypeAdapter : BaseQuickAdapter<ComplaintTypeBean, BaseViewHolder>(R.layout.item_complaint_opt) {

    /**
     * -1 means nothing is chosen. getCheckItem then returns null, as it does for any index past
     * the end of the data.
     */
    var checkPosition = -1
        private set

    fun checkItem(position: Int) {
        checkPosition = position
        // Redraws every row so the previously checked one loses its highlight too.
        notifyDataSetChanged()
    }

    fun getCheckItem(): ComplaintTypeBean? = data.getOrNull(checkPosition)

    override fun convert(holder: BaseViewHolder, item: ComplaintTypeBean) {
        // Compares the holder's absolute position, so the check follows the row index and not the
        // item.
        val checked = holder.absoluteAdapterPosition == checkPosition
        holder.setText(R.id.tvOption, item.name)
            .setTextColor(R.id.tvOption, if (checked) 0xFFFFFFFF.toInt() else 0xFF333333.toInt())
            .setBackgroundColor(R.id.tvOption, if (checked) 0xFF00CDAC.toInt() else 0xFFF2F2F2.toInt())
    }
}
