// Stand-in for Android-PickerView (ando.widget.pickerview): makes a TimePickerView that reports to the listener.
package ando.widget.pickerview.builder

import android.content.Context
import ando.widget.pickerview.listener.OnTimeSelectListener
import ando.widget.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    fun build() = TimePickerView(context, listener)
}
