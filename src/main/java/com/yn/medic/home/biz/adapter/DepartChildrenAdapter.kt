/*
 * Shows department names as a single-choice drop-down, highlighting the row whose adapter position
 * equals the stored selection; setCheckItem moves the highlight and getCheckItemPosition reports
 * the selected item's id.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DepartBean
import com.yn.medic.home.biz.R

class DepartChildrenAdapter : BaseQuickAdapter<DepartBean, BaseViewHolder>(R.layout.item_default_drop_down) {

    /**
     * Adapter position of the highlighted row; starting at 0 makes the first item selected by
     * default.
     */
    private var checkItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: DepartBean) {
        holder.setText(
            R.id.tvOption, item.name
        )

        if (checkItemPosition == holder.absoluteAdapterPosition) {
            holder.setTextColorRes(
                R.id.tvOption, R.color.c00CDAC
            ).setBackgroundResource(
                R.id.tvOption, R.color.cF2F2F2
            )
        } else {
            holder.setTextColorRes(
                R.id.tvOption, R.color.c222222
            ).setBackgroundResource(
                R.id.tvOption, R.color.cFFFFFF
            )
        }
    }

    fun setCheckItem(position: Int) {
        checkItemPosition = position
        // Rebinds every row so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged()
    }

    /**
     * Returns the selected item's id rather than its position, or 0 when the list is empty.
     */
    fun getCheckItemPosition(): Int {
        return if (data.size > 0) {
            getItem(checkItemPosition).id
        } else {
            0
        }
    }
}
