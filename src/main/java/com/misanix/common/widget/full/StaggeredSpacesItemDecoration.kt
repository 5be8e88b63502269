/*
 * Gives every item the same offset on all four sides, so neighbouring items end up 2 × space apart
 * while outer edges get space.
 */
package com.misanix.common.widget.full

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 瀑布流卡片四周各留 space 像素
 */
class StaggeredSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
