/*
 * Renders a single-choice list of string options. The checked position is drawn with highlight
 * text and background colors, and every other row is drawn in plain colors.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yn.medic.home.biz.R

class ListDropDownAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_default_drop_down, list) {
    //默认选中第一项
    private var checkItemPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tvOption, item)
        //当此位置状态不等于-1时，设置选中后的颜色调整
        if (checkItemPosition != -1) {
            if (checkItemPosition == holder.absoluteAdapterPosition) {
                holder.setTextColorRes(R.id.tvOption, R.color.c00CDAC)
                    .setBackgroundResource(R.id.tvOption, R.color.cF2F2F2)
            } else {
                holder.setTextColorRes(R.id.tvOption, R.color.c222222)
                    .setBackgroundResource(R.id.tvOption, R.color.cFFFFFF)
            }
        }
    }

    /**
     * 点击条目，设置当前条目节点为选中状态
     */
    fun setCheckItem(position: Int) {
        this.checkItemPosition = position
        // A full refresh redraws both the previously checked row and the newly checked one.
        notifyDataSetChanged()
    }

}
