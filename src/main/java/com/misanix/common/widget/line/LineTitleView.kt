/*
 * Compound row that inflates view_line_title into itself, reads its styled attributes into fields
 * and applies them once in setupView. After construction, the public setters change single child
 * views directly. Child views are found by id and may be null, so every access is null-safe.
 * Switch mode hides the subject and forwards check changes to a listener that can be set later,
 * while subject mode hides the switch.
 */
package com.misanix.common.widget.line

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import com.misanix.common.R

class LineTitleView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var mLineSubject: AppCompatTextView? = null
    private var viewContainer: RelativeLayout? = null
    private var mLineTitle: AppCompatTextView? = null
    private var mLineStart: AppCompatTextView? = null
    private var mLineTop: View? = null
    private var mLineBottom: View? = null
    private var btnSwitch: Switch? = null

    interface OnSwitchChangeListener {

        fun onSwitchChange(checked: Boolean)
    }

    // 自己的属性值
    private var isStart:Boolean = true
    private var lineTitleStr:String? = ""
    private var lineStartStr:String? = ""
    private var lineSubjectStr:String? = ""
    private var lineSubjectHint:String? = ""
    private var lineSubColor:Int = Color.parseColor("#555555")
    private var lineStartColor:Int = Color.parseColor("#F62A2A")

    private var isTop = false
    private var isBottom = false
    private var isSubject = false
    private var isSwitch: Boolean = false  //是否显示开关

    private var mOnSwitchChangeListener: OnSwitchChangeListener? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_line_title, this)
        // Attributes left out of the XML keep the field defaults for booleans and colours, but
        // getString returns null, which setupView turns into an empty title, a star mark or no
        // hint.
        val ty = context.obtainStyledAttributes(attrs, R.styleable.LineTitleView, 0, 0)
        isTop = ty.getBoolean(R.styleable.LineTitleView_line_istop, isTop)
        isBottom = ty.getBoolean(R.styleable.LineTitleView_line_isbottom, isBottom)
        isStart = ty.getBoolean(R.styleable.LineTitleView_line_isstart, isStart)
        lineTitleStr = ty.getString(R.styleable.LineTitleView_line_title)
        lineStartStr = ty.getString(R.styleable.LineTitleView_line_start)
        lineStartColor = ty.getColor(R.styleable.LineTitleView_line_start_color, lineStartColor)
        lineSubjectStr = ty.getString(R.styleable.LineTitleView_line_subject)
        isSubject = ty.getBoolean(R.styleable.LineTitleView_line_issubject, isSubject)
        lineSubColor = ty.getColor(R.styleable.LineTitleView_line_subject_color, lineSubColor)
        lineSubjectHint = ty.getString(R.styleable.LineTitleView_android_hint)
        isSwitch = ty.getBoolean(R.styleable.LineTitleView_line_switch, isSwitch)
        ty.recycle()
        mLineSubject = findViewById(R.id.line_subject)
        viewContainer = findViewById(R.id.view_container)
        mLineTitle = findViewById(R.id.line_title)
        mLineStart = findViewById(R.id.line_star)
        mLineTop = findViewById(R.id.top_line)
        mLineBottom = findViewById(R.id.bottom_line)
        btnSwitch = findViewById(R.id.btnSwitch)
        setupView()
    }

    private fun setupView() {
        mLineTitle?.text = lineTitleStr ?: ""
        mLineStart?.text = lineStartStr ?: "*"
        mLineStart?.setTextColor(lineStartColor)

        mLineSubject?.apply {
            text = lineSubjectStr ?: ""
            hint = lineSubjectHint
            visibility = if (isSubject) VISIBLE else GONE
        }

        mLineStart?.visibility = if (isStart) View.VISIBLE else View.GONE
        mLineTop?.apply { visibility = if (isTop) View.VISIBLE else View.GONE }
        mLineBottom?.apply { visibility = if (isBottom) View.VISIBLE else View.GONE }

        /**
         * 控制是否在后面添加开关，
         * isSwitch为true且lineTitleStr为开关名称
         */
        if (isSwitch) {
            mLineSubject?.visibility = GONE
            btnSwitch?.visibility = VISIBLE
            // The listener field is read when the event fires, so one set after construction is
            // still called; CompoundButton also fires this when setCheck changes the state, and it
            // is wired only in switch mode.
            btnSwitch?.setOnCheckedChangeListener { _, isChecked ->
                mOnSwitchChangeListener?.onSwitchChange(isChecked)
            }
        }

        // Runs after the switch block, so with both flags true the subject was hidden above and
        // the switch is hidden here, leaving neither visible; with neither flag set, the switch
        // keeps its layout visibility.
        if (isSubject) {
            btnSwitch?.visibility = GONE
        }
    }

    /**
     * Null when the layout has no btnSwitch.
     */
    fun isChecked(): Boolean? {
        return btnSwitch?.isChecked
    }

    fun setCheck(isCheck: Boolean) {
        btnSwitch?.isChecked = isCheck
    }

    /**
     * True lets taps toggle the switch, false blocks them; setCheck still changes it from code.
     */
    fun disableCheck(isCheck: Boolean) {
        btnSwitch?.isClickable = isCheck
    }

    fun setOnSwitchChangeListener(listener: OnSwitchChangeListener) {
        mOnSwitchChangeListener = listener
    }

    /**
     * 设置字体大小
     */
    fun setTitleSize(res: Int) {
        // getDimension already returns pixels, so passing the unit as PX avoids scaling the size a
        // second time.
        mLineTitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(res)
        )
    }

    /**
     * 设置标题的标记符号
     */
    fun setTitleMark(content: String) {
        lineStartStr = content
        mLineStart?.text = content
    }

    /**
     * 是否显示底部的分割线
     */
    fun setBottomLine(isBottom:Boolean) {
        mLineBottom?.apply { visibility = if (isBottom) View.VISIBLE else View.GONE }
    }

    /**
     * 设置右侧小标题
     */
    fun setSubject(content:String) {
        lineSubjectStr = content
        mLineSubject?.text = content
    }

    /**
     * The View constructor applies an XML android:background before this class's init runs, while
     * viewContainer is still null, so only calls made after construction also copy the drawable
     * onto the container.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        viewContainer?.background = background
    }

}
