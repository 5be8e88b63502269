/*
 * Supplies the load-more footer layout to the adapter library and maps each footer state to a
 * view, looked up by id in that layout.
 */
package com.misanix.common.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.R

/**
 * 列表底部“加载更多”的样式（加载中、点击重试、没有更多了）
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * Inflated without attaching to parent, because the adapter adds the footer itself. The four
     * getters below look up their views in this layout, so every id must exist in view_load_more.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
