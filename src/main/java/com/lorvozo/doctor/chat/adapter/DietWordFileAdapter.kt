/*
 * Shows a list of strings as rows of item_diet_word, each row's tvContent text being its string
 * exactly as given, with no formatting added.
 */
package com.lorvozo.doctor.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvozo.doctor.chat.R

/**
 * 一条饮食记录里的各个描述词
 */
class DietWordFileAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_diet_word, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent, item)
    }
}
