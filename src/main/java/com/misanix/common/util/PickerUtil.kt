/*
 * Builds a time picker in two chained steps. initTimePicker stores the selection listener and
 * returns the same config. createTime then passes the activity and that listener to
 * TimePickerBuilder, building a new picker view on every call.
 */
package com.misanix.common.util

import android.app.Activity
import ando.widget.pickerview.builder.TimePickerBuilder
import ando.widget.pickerview.listener.OnTimeSelectListener
import ando.widget.pickerview.view.TimePickerView

object PickerUtil {

    /**
     * 选择器的配置：先 initTimePicker 设置选中回调，再 createTime 生成时间选择器
     */
    class PickerConfig(private val activity: Activity) {

        private var mOnTimeSelectListener: OnTimeSelectListener? = null

        fun initTimePicker(listener: OnTimeSelectListener): PickerConfig {
            mOnTimeSelectListener = listener
            return this
        }

        /**
         * Null while no listener has been set with initTimePicker.
         */
        fun createTime(): TimePickerView? {
            return mOnTimeSelectListener?.let { TimePickerBuilder(activity, it).build() }
        }
    }
}
