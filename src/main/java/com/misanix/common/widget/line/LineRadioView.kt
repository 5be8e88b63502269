/*
 * Inflates its layout into itself, sets the title, mark and lines once from XML attributes, and
 * keeps only the radio group for later use. setSelectGroupData rebuilds the buttons from the list
 * on each call and maps a checked button back to its list item by child position, so the list must
 * not change while this view uses it.
 */
package com.misanix.common.widget.line

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.misanix.common.R
import com.misanix.common.bean.RGroupBean

/**
 * A form row with a title, an optional mark before it, optional divider lines and one radio
 * button per option at the end. The option whose value matches is checked; a user's choice is
 * handed to the listener.
 */
class LineRadioView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    fun interface OnRadioSelectListener {
        fun onRadioSelect(item: RGroupBean)
    }

    private val mRadioGroup: RadioGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.line_radio_group_view, this)
        val ty = context.obtainStyledAttributes(attrs, R.styleable.LineRadioView, 0, 0)
        // A missing title attribute gives an empty title.
        findViewById<AppCompatTextView>(R.id.line_title).text = ty.getString(R.styleable.LineRadioView_line_radio_title) ?: ""
        findViewById<AppCompatTextView>(R.id.line_star).apply {
            // The mark defaults to a red * and is shown unless line_radio_isstart is false; both
            // divider lines default to hidden.
            text = ty.getString(R.styleable.LineRadioView_line_radio_start) ?: "*"
            setTextColor(ty.getColor(R.styleable.LineRadioView_line_radio_start_color, Color.parseColor("#F62A2A")))
            visibility = if (ty.getBoolean(R.styleable.LineRadioView_line_radio_isstart, true)) VISIBLE else GONE
        }
        findViewById<View>(R.id.top_line).visibility = if (ty.getBoolean(R.styleable.LineRadioView_line_radio_istop, false)) VISIBLE else GONE
        findViewById<View>(R.id.bottom_line).visibility = if (ty.getBoolean(R.styleable.LineRadioView_line_radio_isbottom, false)) VISIBLE else GONE
        ty.recycle()
        mRadioGroup = findViewById(R.id.rbtnGroup)
    }

    /**
     * 设置选项：value 相同的选项选中；listener 为空时只展示，选项不可点
     */
    fun setSelectGroupData(list: MutableList<RGroupBean>, value: Int, listener: OnRadioSelectListener?) {
        // The old listener is removed before rebuilding, so clearing the group and the first check
        // below report no selection.
        mRadioGroup.setOnCheckedChangeListener(null)
        mRadioGroup.removeAllViews()
        list.forEach { item ->
            val button = RadioButton(context).apply {
                // A fresh id per button lets check and checkedId tell the buttons apart.
                id = View.generateViewId()
                text = item.label
                setButtonDrawable(R.drawable.line_check_radio)
                // Without a listener every button is disabled, so the choice cannot be changed by
                // the user.
                isEnabled = listener != null
            }
            mRadioGroup.addView(button)
            // If several items share value, each check moves the selection and the last match
            // stays checked. With no match, nothing is checked.
            if (item.value == value) mRadioGroup.check(button.id)
        }
        // The listener is attached only after setup, so only later changes reach it.
        listener ?: return
        // Buttons were added in list order, so a button's position in the group equals its index
        // in list; checking the third button gives list[2].
        mRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            listener.onRadioSelect(list[group.indexOfChild(group.findViewById(checkedId))])
        }
    }
}
