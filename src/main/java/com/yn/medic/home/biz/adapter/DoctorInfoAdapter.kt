/*
 * Binds a doctor detail record's tag and specialties into one row, and registers the call icon and
 * copy button so their taps reach the adapter's child-click listener.
 */
package com.yn.medic.home.biz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.yn.medic.home.biz.R

class DoctorInfoAdapter : BaseQuickAdapter<DoctorDetailBean, BaseViewHolder>(R.layout.item_doctor_info) {
    init {
        addChildClickViewIds(R.id.ivCall, R.id.tvCopy)
    }

    override fun convert(holder: BaseViewHolder, item: DoctorDetailBean) {
        holder.setText(R.id.tvTag, item.tag)
            .setText(R.id.tvMajor, item.goodat)

    }
}
