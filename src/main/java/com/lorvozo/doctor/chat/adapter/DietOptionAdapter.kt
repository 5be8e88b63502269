/*
 * Lists diet options by name and draws the one chosen through setOptionIndex in the highlight
 * colour, with every other row in the plain text colour.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.diet.DietOptionBean
import com.lorvozo.doctor.chat.R

class DietOptionAdapter : BaseQuickAdapter<DietOptionBean, BaseViewHolder>(R.layout.item_diet_option) {

    override fun convert(holder: BaseViewHolder, item: DietOptionBean) {
        holder.setText(R.id.tvName, item.name)
            .setTextColorRes(R.id.tvName, if (holder.absoluteAdapterPosition == optionPosition) R.color.c00CDAC else R.color.c222222)
    }

    /**
     * A value of -1 matches no row, so nothing is highlighted until setOptionIndex runs, and
     * setOptionIndex then rebinds every row so the old choice loses its colour.
     */
    private var optionPosition = -1

    fun setOptionIndex(position: Int) {
        optionPosition = position
        notifyDataSetChanged()
    }


}
