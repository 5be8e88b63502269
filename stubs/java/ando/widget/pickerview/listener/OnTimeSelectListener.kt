// Stand-in for Android-PickerView (ando.widget.pickerview): receives the date picked in a TimePickerView.
package ando.widget.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}
