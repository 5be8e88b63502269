/*
 * Shows each list string as one item_health_word row, copied unchanged into tvContent, so units or
 * labels must already be part of the string.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvozo.doctor.chat.R

/**
 * 一条健康笔记里的各项记录（血压、血糖、尿酸）
 */
class HealthWordAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_health_word, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent, item)
    }
}
