// Stand-in for DateTimePicker (com.loper7.date_time_picker): year/month/day/hour/minute wheels in a row; the picked time comes back in milliseconds.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val calendar = Calendar.getInstance()
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
    private val wheels = fields.map { NumberPicker(context) }
    private var listener: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        wheels.forEachIndexed { i, wheel ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.setOnValueChangedListener { _, _, value ->
                calendar.set(fields[i], if (fields[i] == Calendar.MONTH) value - 1 else value)
                update()
                listener?.invoke(calendar.timeInMillis)
            }
        }
        update()
    }

    /** The picked date and time. */
    fun getMillisecond(): Long = calendar.timeInMillis

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    private fun update() {
        fields.forEachIndexed { i, field ->
            val month = field == Calendar.MONTH
            wheels[i].minValue = if (field == Calendar.YEAR) 1900 else calendar.getActualMinimum(field) + if (month) 1 else 0
            wheels[i].maxValue = if (field == Calendar.YEAR) 2100 else calendar.getActualMaximum(field) + if (month) 1 else 0
            wheels[i].value = calendar.get(field) + if (month) 1 else 0
        }
    }
}
