/*
 * Binds each complaint record to a list row, filling title, time, content and status text and
 * tinting the status badge by state; LoadMoreModule lets the list append further pages.
 */
package com.yn.medic.home.biz.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.ComplaintBean
import com.yn.medic.home.biz.R

class ComplaintAdapter : BaseQuickAdapter<ComplaintBean, BaseViewHolder>(R.layout.item_complaint),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComplaintBean) {
        // The cast throws ClassCastException unless tvState's background is a GradientDrawable.
        val bgState = (holder.getView<AppCompatTextView>(R.id.tvState).background as GradientDrawable)
        // Only the one literal label below gets #FE7B73; any other stateFormat value, empty
        // included, gets #00CDAB.
        val stateColor = when (item.stateFormat) {
            "待处理" -> "#FE7B73"
            else -> "#00CDAB"
        }
        bgState.setColor(Color.parseColor(stateColor))

        holder.setText(R.id.tvTitle, item.type)
            .setText(R.id.tvTime, item.createdAt)
            .setText(R.id.tvContent, item.content)
            .setText(R.id.tvState, item.stateFormat)
    }
}
