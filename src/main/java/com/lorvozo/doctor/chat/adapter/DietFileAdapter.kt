/*
 * Binds each diet record row with its title, its creation time in parentheses and a meal icon
 * picked by position. It also builds a nested flexbox list of the record's description words, and
 * LoadMoreModule lets the owning screen page in more records.
 */
package com.lorvozo.doctor.chat.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.misanix.common.bean.diet.DietBean
import com.lorvozo.doctor.chat.R

class DietFileAdapter(val mContext: Context) :
    BaseQuickAdapter<DietBean, BaseViewHolder>(R.layout.item_diet_file), LoadMoreModule {

    /**
     * Icons cycle by row position: rows 0, 1 and 2 get the morning, noon and night icons, and row
     * 3 starts again at morning.
     */
    private val resIcon = arrayOf(R.mipmap.ic_morning_food, R.mipmap.ic_noon_food, R.mipmap.ic_night_food)


    override fun convert(holder: BaseViewHolder, item: DietBean) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, "(${item.createdAt})")
            .setImageResource(R.id.ivPhoto, resIcon[holder.absoluteAdapterPosition % 3])

        val recyclerView = holder.getView<RecyclerView>(R.id.rcvNote)
        recyclerView.apply {
            layoutManager = FlexboxLayoutManager(mContext)
            adapter = DietWordFileAdapter(item.describe.toMutableList())
        }
    }
}
