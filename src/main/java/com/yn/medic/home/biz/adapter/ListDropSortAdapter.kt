/*
 * Applies the same single-choice highlighting as the drop-down list. It also keeps a two-flag
 * array that setCheckItem derives from the checked position and that selectOption hands back.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yn.medic.home.biz.R

class ListDropSortAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_default_drop_down) {
    //默认选中第一项
    private var checkItemPosition = 0

    /**
     * The condition holds for both indices, so the flags start as [true, true], matching the
     * default check at position 0.
     */
    private var options = Array<Boolean?>(2) { i -> i >= i }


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
        notifyDataSetChanged()

        //[true, true], [true, false], [false, true]
        for (i in options.indices) {
            if (checkItemPosition == 0) {
                options[0] = true
                options[1] = true
                break
            } else options[i] = checkItemPosition == i
        }
    }

    fun selectOption(): Array<Boolean?> {
        // Returns the live array rather than a copy, so a caller holding it sees later updates.
        return options
    }

}
