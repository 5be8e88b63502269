/*
 * Binds one reservation session per row: name, date and time range, intro text, and a status label
 * with a status-driven background colour.
 */
package com.yn.medic.home.biz.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.reserve.ReserveTermBean
import com.yn.medic.home.biz.R

/**
 * 预约详情的场次：名称、日期时段、说明和状态
 */
class ReserveInfoAdapter : BaseQuickAdapter<ReserveTermBean, BaseViewHolder>(R.layout.item_reserve_info), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ReserveTermBean) {
        // The time text joins date, a space, then start and end with a hyphen. Color.parseColor
        // throws for a statusColor it cannot parse, so that field must hold a valid colour string.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTime, "${item.date} ${item.startTime}-${item.endTime}")
            .setText(R.id.tvContent, item.intro)
            .setText(R.id.tvReserve, item.statusFormatInfo)
            .setBackgroundColor(R.id.tvReserve, Color.parseColor(item.statusColor))
    }
}
