/*
 * Shows one doctor's practice history as a single text, one hospital per line.
 */
package com.yn.medic.home.biz.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.yn.medic.home.biz.R

/**
 * 执业履历：一行，列出医生执业过的医院
 */
class DoctorDealAdapter(private val mContext: Context) :
    BaseQuickAdapter<DoctorDetailBean, BaseViewHolder>(R.layout.item_doctor_deal) {

    /**
     * Once set, this list replaces item.hospital for every row. It stays null until setNewDealData
     * is called.
     */
    private var dealList: List<String>? = null

    override fun convert(holder: BaseViewHolder, item: DoctorDetailBean) {
        val list = dealList ?: item.hospital
        // For example, a list of two hospitals renders as two lines, and an empty list shows the
        // placeholder text.
        holder.setText(R.id.tvContent, if (list.isEmpty()) "暂无执业履历" else list.joinToString("\n"))
    }

    /**
     * 刷新执业履历
     */
    fun setNewDealData(list: List<String>) {
        dealList = list
        notifyDataSetChanged()
    }
}
