/*
 * Binds each visiting-time string into tvTime, one row per string, with no formatting.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yn.medic.home.biz.R

/**
 * 专家出诊时间
 */
class ExpertTimeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_time_execl) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTime, item)
    }
}
