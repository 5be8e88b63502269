// Stand-in for Android-PickerView (ando.widget.pickerview): a bottom dialog with year/month/day wheels; "确定" hands the date to the listener.
package ando.widget.pickerview.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import ando.widget.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(context: Context, private val listener: OnTimeSelectListener) {

    private val dialog = Dialog(context)
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * The wheels start at today, with no range or shown fields to set. The library's
     * TimePickerBuilder can also choose the shown fields, the start date and the range.
     */
    private val picker = DatePicker(context)

    init {
        val cancel = Button(context).apply { text = "取消"; setOnClickListener { dialog.dismiss() } }
        val confirm = Button(context).apply { text = "确定" }
        confirm.setOnClickListener {
            val date = Calendar.getInstance().apply { clear(); set(picker.year, picker.month, picker.dayOfMonth) }.time
            listener.onTimeSelect(date, confirm)
            dialog.dismiss()
        }
        val bar = LinearLayout(context).apply {
            addView(cancel)
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(confirm)
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(picker)
        })
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    fun setTitleText(text: String) {
        title.text = text
    }

    fun show() = dialog.show()
}
