/*
 * A grid layout manager with vertical scrolling turned off, so an enclosing scrolling view does
 * the scrolling.
 */
package com.misanix.common.widget.full

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 嵌在可滚动布局里的网格：自身不滚动，高度随内容全部展开
 */
class FullyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
