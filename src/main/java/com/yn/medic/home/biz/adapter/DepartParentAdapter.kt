/*
 * Top-level department list that highlights one row, chosen by index, and exposes the chosen
 * department through its id.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DepartBean
import com.yn.medic.home.biz.R

/**
 * 一级科室，选中项高亮，与 DepartChildrenAdapter 一样按编号报告选中项
 */
class DepartParentAdapter : BaseQuickAdapter<DepartBean, BaseViewHolder>(R.layout.item_default_drop_down) {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var checkItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: DepartBean) {
        holder.setText(R.id.tvOption, item.name)
        if (checkItemPosition == holder.absoluteAdapterPosition) {
            holder.setTextColorRes(R.id.tvOption, R.color.c00CDAC)
                .setBackgroundResource(R.id.tvOption, R.color.cF2F2F2)
        } else {
            holder.setTextColorRes(R.id.tvOption, R.color.c222222)
                .setBackgroundResource(R.id.tvOption, R.color.cFFFFFF)
        }
    }

    /**
     * 选中并返回该科室
     */
    fun setCheckItem(position: Int): DepartBean {
        checkItemPosition = position
        // Redraws every row so the old highlight is cleared.
        notifyDataSetChanged()
        // getItem reads the data by index, so position must lie inside the current list.
        return getItem(position)
    }

    /**
     * 选中科室的编号，没有科室时为 0
     */
    fun getCheckItemPosition(): Int {
        // For example, with 3 departments and checkItemPosition 1 this returns the second
        // department's id. With an empty list it returns 0.
        return if (data.size > checkItemPosition) getItem(checkItemPosition).id else 0
    }
}
