/*
 * Binds each health note row with its time as the title and a meal icon that cycles morning, noon,
 * night by row position. Each row also gets a nested flexbox list of the note's record words,
 * shown through HealthWordAdapter.
 */
package com.lorvozo.doctor.chat.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.misanix.common.bean.discover.note.HealthNoteBean
import com.lorvozo.doctor.chat.R

class HealthNoteAdapter(val mContext: Context) :
    BaseQuickAdapter<HealthNoteBean, BaseViewHolder>(R.layout.item_health_note), LoadMoreModule {
    private val resIcon = arrayOf(R.mipmap.ic_morning_food, R.mipmap.ic_noon_food, R.mipmap.ic_night_food)


    override fun convert(holder: BaseViewHolder, item: HealthNoteBean) {
        // Every bind makes a new layout manager and a new adapter over a mutable copy of record,
        // so a recycled row never keeps the previous note's words.
        val recyclerView = holder.getView<RecyclerView>(R.id.rcvNote)
        recyclerView.apply {
            layoutManager = FlexboxLayoutManager(mContext)
            adapter = HealthWordAdapter(item.record.toMutableList())
        }
        holder.setText(R.id.tvTitle, item.time)
            .setImageResource(R.id.ivPhoto, resIcon[holder.absoluteAdapterPosition % 3])

    }
}
