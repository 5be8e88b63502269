package com.yn.medic.home.biz.adapter

import android.graphics.drawable.GradientDrawable

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.DepartBean
import com.yn.medic.home.biz.R

class DepartFeatureAdapter : BaseQuickAdapter<DepartBean, BaseViewHolder>(R.layout.item_department) {

    /**
     * Row background fills, paired by index with the name-chip fills in departItem. Each array has
     * six entries; the adapter position picks one, starting again from the first after the sixth.
     */
    private val departBg = arrayOf(
        R.color.cDCFAF5,
        R.color.cFBEEE3,
        R.color.cE3F9FB,
        R.color.cFBF6E0,
        R.color.cE5EDFA,
        R.color.cFDEFE9
    )
    private val departItem = arrayOf(
        R.color.c9DF6E8,
        R.color.cFFDDC1,
        R.color.cB6F0F5,
        R.color.cF8EEC0,
        R.color.cC2D5F5,
        R.color.cF8D5C6
    )

    override fun convert(holder: BaseViewHolder, item: DepartBean) {
        val position = holder.absoluteAdapterPosition
        val root = holder.getView<LinearLayoutCompat>(R.id.rootView)
        // The root and tvName backgrounds must both be GradientDrawable for these casts to
        // succeed. mutate() gives each row its own drawable state to colour.
        val bgRoot = (root.background.mutate() as GradientDrawable)
        bgRoot.setColor(ContextCompat.getColor(root.context, departBg[position % departBg.size]))

        val tvName = holder.getView<AppCompatTextView>(R.id.tvName)
        val bgName = tvName.background.mutate() as GradientDrawable
        bgName.setColor(ContextCompat.getColor(tvName.context, departItem[position % departItem.size]))

        holder.setText(R.id.tvName,item.name)

    }
}
