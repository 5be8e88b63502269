/*
 * Lays out a vertical stack: a tab row, a one-pixel underline and a container. setDropDownMenu
 * fills the row with tabs and stacks the content, the mask and the popup holder in the container,
 * in that order, so later children draw on top. currentTabPosition is the only state: switchMenu
 * opens a tab and shows just its popup plus the mask, and closeMenu hides both and sets the
 * position back to -1. A tab's index i maps to child i*2 of the row, because a divider follows
 * every tab except the last.
 */
package com.misanix.common.widget.drop

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.misanix.common.R

/**
 * 下拉筛选菜单：顶部一排标签，点击标签在内容上方展开对应的筛选视图并遮罩内容，
 * 再次点击同一标签、点击遮罩或 closeMenu 时收起
 */
class DropDownMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnSwitchMenuTabListener {
        fun onTabMenuClick()

        fun onTabMenuClose()
    }

    /**
     * Children alternate tab, divider, tab, and so on, ending with a tab.
     */
    private val tabMenuView = LinearLayout(context)
    /**
     * Holds the content, then the mask, then the popup holder, stacked in that order.
     */
    private val containerView = FrameLayout(context)
    private val maskView = View(context)
    /**
     * Holds one child per popup view, indexed like the tabs; switchMenu makes at most one of them
     * visible.
     */
    private val popupMenuViews = FrameLayout(context)

    private val dividerColor: Int
    private val textSelectedColor: Int
    private val textUnselectedColor: Int
    private val menuBackgroundColor: Int
    private val maskColor: Int
    private val menuTextSize: Float
    private val menuSelectedIcon: Int
    private val menuUnselectedIcon: Int
    /**
     * Share of the screen height given to the popup holder; a value of 0 or less leaves it at
     * WRAP_CONTENT.
     */
    private val menuHeightPercent: Float

    /** 当前展开的标签下标，-1 表示没有展开 */
    private var currentTabPosition = -1
    private var mOnSwitchMenuTabListener: OnSwitchMenuTabListener? = null

    val isShowing: Boolean
        get() = currentTabPosition != -1

    init {
        orientation = VERTICAL
        val ty = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu)
        val underlineColor = ty.getColor(R.styleable.DropDownMenu_ddunderlineColor, Color.parseColor("#EEEEEE"))
        dividerColor = ty.getColor(R.styleable.DropDownMenu_dddividerColor, Color.parseColor("#EEEEEE"))
        textSelectedColor = ty.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, Color.parseColor("#00CDAC"))
        textUnselectedColor = ty.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, Color.parseColor("#222222"))
        menuBackgroundColor = ty.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, Color.WHITE)
        maskColor = ty.getColor(R.styleable.DropDownMenu_ddmaskColor, Color.parseColor("#88888888"))
        // The default is 14sp converted to pixels, and it is later applied with COMPLEX_UNIT_PX so
        // it is not scaled twice.
        menuTextSize = ty.getDimension(R.styleable.DropDownMenu_ddmenuTextSize, sp(14f))
        // Both icon ids default to 0, which setCompoundDrawablesWithIntrinsicBounds treats as no
        // drawable.
        menuSelectedIcon = ty.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, 0)
        menuUnselectedIcon = ty.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, 0)
        menuHeightPercent = ty.getFloat(R.styleable.DropDownMenu_ddmenuMenuHeightPercent, 0.5f)
        ty.recycle()

        tabMenuView.orientation = HORIZONTAL
        tabMenuView.setBackgroundColor(menuBackgroundColor)
        addView(tabMenuView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(View(context).apply { setBackgroundColor(underlineColor) }, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        addView(containerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * @param tabTexts 标签文字
     * @param popupViews 与标签一一对应的筛选视图
     * @param contentView 菜单下方的内容
     */
    fun setDropDownMenu(tabTexts: List<String>, popupViews: List<View>, contentView: View) {
        tabMenuView.removeAllViews()
        for (index in tabTexts.indices) {
            // isLast keeps a divider off the last tab, so the tabs sit at even child indexes.
            addTab(tabTexts[index], index, index == tabTexts.size - 1)
        }
        // Also removes maskView and popupMenuViews from an earlier call; both are added back
        // below, so calling again does not add a view that already has a parent.
        containerView.removeAllViews()
        containerView.addView(contentView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        maskView.setBackgroundColor(maskColor)
        // Tapping the dimmed area closes the open tab.
        maskView.setOnClickListener { closeMenu() }
        maskView.visibility = GONE
        containerView.addView(maskView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        popupMenuViews.removeAllViews()
        // Example: a 2000 px tall screen with the default 0.5 gives a 1000 px popup holder.
        val menuHeight = (resources.displayMetrics.heightPixels * menuHeightPercent).toInt()
        for (view in popupViews) {
            (view.parent as? ViewGroup)?.removeView(view)
            // Each view has just been detached from any earlier parent, since a view can have only
            // one. It stays hidden until its tab opens.
            view.visibility = GONE
            popupMenuViews.addView(view, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        popupMenuViews.visibility = GONE
        // The fixed height applies only when the percent is positive; otherwise the holder wraps
        // its visible child.
        containerView.addView(popupMenuViews, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            if (menuHeightPercent > 0) height = menuHeight
        })
    }

    fun setOnSwitchMenuTabListener(listener: OnSwitchMenuTabListener) {
        mOnSwitchMenuTabListener = listener
    }

    /**
     * 改变当前展开的标签的文字（没有展开时不变）
     */
    fun setTabText(text: String) {
        if (currentTabPosition != -1) setIndexTabText(currentTabPosition, text)
    }

    /**
     * index*2 skips the dividers, so tab 2 is child 4. An index out of range leaves every tab
     * unchanged, because getChildAt then returns null.
     */
    fun setIndexTabText(index: Int, text: String) {
        (tabMenuView.getChildAt(index * 2) as? TextView)?.text = text
    }

    fun closeMenu() {
        // With nothing open there is nothing to hide, and the close callback is not sent.
        if (currentTabPosition == -1) return
        setTabSelected(currentTabPosition, false)
        popupMenuViews.visibility = GONE
        maskView.visibility = GONE
        // Cleared only after the tab is unselected, because setTabSelected needs the old index.
        currentTabPosition = -1
        mOnSwitchMenuTabListener?.onTabMenuClose()
    }

    private fun addTab(text: String, index: Int, isLast: Boolean) {
        val tab = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize)
            setTextColor(textUnselectedColor)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, menuUnselectedIcon, 0)
            setPadding(0, dp(12f), 0, dp(12f))
            this.text = text
            // Each tab's click listener captures its own index and passes it to switchMenu.
            setOnClickListener { switchMenu(index) }
        }
        // Zero width with weight 1 splits the row equally among the tabs; dividers keep their own
        // fixed width.
        tabMenuView.addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (!isLast) {
            val divider = View(context).apply { setBackgroundColor(dividerColor) }
            // 0.5 dp can come out below one pixel, so dp() raises it to at least 1.
            tabMenuView.addView(divider, LayoutParams(dp(0.5f), dp(12f)).apply { gravity = Gravity.CENTER_VERTICAL })
        }
    }

    private fun switchMenu(index: Int) {
        // Tapping the tab that is already open closes the menu instead.
        if (currentTabPosition == index) {
            closeMenu()
            return
        }
        // Moving straight from one tab to another only unselects the old tab. The mask stays up
        // and the close callback is not sent.
        if (currentTabPosition != -1) setTabSelected(currentTabPosition, false)
        for (i in 0 until popupMenuViews.childCount) {
            // Popup views are matched to tabs by position, so popupViews must be in tab order. A
            // tab with no matching popup view shows only the mask.
            popupMenuViews.getChildAt(i).visibility = if (i == index) VISIBLE else GONE
        }
        popupMenuViews.visibility = VISIBLE
        maskView.visibility = VISIBLE
        setTabSelected(index, true)
        currentTabPosition = index
        // Sent on every open, including a direct switch from another tab.
        mOnSwitchMenuTabListener?.onTabMenuClick()
    }

    /**
     * A tab index with no matching TextView child is ignored.
     */
    private fun setTabSelected(index: Int, selected: Boolean) {
        (tabMenuView.getChildAt(index * 2) as? TextView)?.apply {
            setTextColor(if (selected) textSelectedColor else textUnselectedColor)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if (selected) menuSelectedIcon else menuUnselectedIcon, 0)
        }
    }

    /**
     * Example: 12 dp at density 3 gives 36 px. Results below 1 px, such as 0.5 dp at density 1,
     * become 1.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt().coerceAtLeast(1)

    /**
     * Kept as a float to match getDimension, which takes it as the text-size default.
     */
    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
