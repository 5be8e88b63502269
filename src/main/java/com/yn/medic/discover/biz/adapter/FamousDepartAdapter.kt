/*
 * Shows each string of the given list as the text of one tag item; the list passed in becomes the
 * adapter's data.
 */
package com.yn.medic.discover.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yn.medic.discover.biz.R

/**
 * 名医所在科室的标签
 */
class FamousDepartAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_famous_doctor_depart, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
