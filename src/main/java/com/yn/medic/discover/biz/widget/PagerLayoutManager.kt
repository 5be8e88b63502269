/*
 * A vertical LinearLayoutManager that uses a PagerSnapHelper to page a RecyclerView and reports
 * page events to one listener. The last scroll delta recorded in scrollVerticallyBy sets the
 * direction flags sent on release and selection. The snap view found at each scroll-state change
 * gives the page position. No callbacks fire until it is attached to a RecyclerView, because the
 * snap helper and the child listener are installed in onAttachedToWindow.
 */
package com.yn.medic.discover.biz.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖直整页滑动：每次停在一页，报告选中、移出的页面
 */
class PagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnPagePagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The last dy passed to scrollVerticallyBy. Zero or positive is reported as moving to the next
     * page, and negative as moving back.
     */
    private var drift = 0

    fun setOnScrollPagerListener(listener: OnPagePagerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                // childCount is 1 when the first page attaches to an empty list, so onInitComplete
                // fires for that page.
                if (childCount == 1) listener?.onInitComplete(child)
            }

            override fun onChildViewDetachedFromWindow(child: View) {
                // The direction comes from the most recent scroll delta, not from the detached
                // child's position.
                listener?.onPageRelease(drift >= 0, getPosition(child), child)
            }
        })
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // With no snap view there is nothing to report, so the callback is skipped.
                val view = snapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                // For example, with 10 items, stopping on position 9 reports isBottom true.
                // isLeftScroll is true only when the last delta was negative.
                listener?.onPageSelected(position, position == itemCount - 1, drift < 0, view)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> findSnapPosition()?.let { listener?.onPageDragging(it) }
            RecyclerView.SCROLL_STATE_SETTLING -> findSnapPosition()?.let { listener?.onPageSetting(it) }
        }
    }

    private fun findSnapPosition(): Int? = snapHelper.findSnapView(this)?.let { getPosition(it) }

    /**
     * Records every delta before the base class scrolls, so the direction flags reflect the latest
     * movement.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
