// Stand-in for FlycoTabLayout's SlidingTabLayout2 (com.flyco.tablayout): a row of title tabs bound to a ViewPager2.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener

/** Tabs follow the pager's page, and a tab click turns the pager; the current tab is underlined. */
class SlidingTabLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val tabs = LinearLayout(context)
    /**
     * Colours and the 6 px underline are fixed here, and the XML attributes are never read. This
     * differs from FlycoTabLayout, which styles its tabs and indicator from its tl_ attributes.
     */
    private val indicator = Paint().apply { color = SELECTED }
    private var pager: ViewPager2? = null
    private var listener: OnTabSelectListener? = null
    private var current = 0

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
    }

    fun setViewPager(viewPager: ViewPager2, titles: Array<String>) = setViewPager(viewPager, titles.asList())

    fun setViewPager(viewPager: ViewPager2, titles: List<String>) {
        pager = viewPager
        tabs.removeAllViews()
        titles.forEachIndexed { i, title ->
            tabs.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(24, 0, 24, 0)
                setOnClickListener { onTabClick(i) }
            }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(viewPager.currentItem)
    }

    /** Puts a FragmentStateAdapter over [fragments] on the pager (the list is read live, so it may be filled later). */
    fun setViewPager(viewPager: ViewPager2, titles: Array<String>, activity: FragmentActivity, fragments: List<Fragment>) =
        setViewPager(viewPager, titles.asList(), activity, fragments)

    fun setViewPager(viewPager: ViewPager2, titles: List<String>, activity: FragmentActivity, fragments: List<Fragment>) {
        viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        setViewPager(viewPager, titles)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun onTabClick(position: Int) {
        if (position == current) {
            listener?.onTabReselect(position)
        } else {
            pager?.currentItem = position
            listener?.onTabSelect(position)
        }
    }

    private fun select(position: Int) {
        current = position
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).setTextColor(if (i == position) SELECTED else Color.GRAY)
        }
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(current) ?: return
        canvas.drawRect(tab.left + tab.width / 4f, height - 6f, tab.right - tab.width / 4f, height.toFloat(), indicator)
    }

    private companion object {
        const val SELECTED = Color.BLACK
    }
}
