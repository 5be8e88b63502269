/*
 * Callbacks that PagerLayoutManager fires while a vertical full-page list is dragged, settles,
 * attaches its first page, detaches a page or stops on one.
 */
package com.yn.medic.discover.biz.widget

import android.view.View

/**
 * 整页滑动列表的翻页回调
 */
interface OnPagePagerListener {
    fun onPageDragging(position: Int)

    fun onPageSetting(position: Int)

    /** 第一页已显示 */
    fun onInitComplete(view: View)

    /** 页面移出 */
    fun onPageRelease(isNext: Boolean, position: Int, view: View)

    /** 停在新的一页 */
    fun onPageSelected(position: Int, isBottom: Boolean, isLeftScroll: Boolean, view: View)
}
