/*
 * Gives grid items equal shares of the spacing so that every gap between columns and between rows
 * is spacing wide.
 */
package com.misanix.common.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表的间距：列与列、行与行之间留出 spacing，外圈不留，各列宽度相同
 * @param spanCount 列数
 * @param spacing 间距（像素）
 */
class GridSpaceItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as ones being removed, keep zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Example with 3 columns and 30 px: left/right are 0/20, 10/10 and 20/0 for columns 0–2.
        // Each column loses 20 px, and neighbouring edges add up to 30. This relies on every item
        // spanning exactly one column.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only the first row gets no top space. Bottom is never set, so there is no space below
        // the last row.
        if (position >= spanCount) outRect.top = spacing
    }
}
