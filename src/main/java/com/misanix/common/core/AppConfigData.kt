/*
 * Joins brand, model, Android release and app version with semicolons and stores the result under
 * device_app_info.
 */
package com.misanix.common.core

import android.content.Context
import android.os.Build
import com.misanix.common.util.spmm.SpMMKVUtils

/**
 * Note: 应用与设备信息，保存为请求头 Device-Info 的内容
 */
object AppConfigData {

    fun getMedicAppData(context: Context) {
        // A null versionName becomes empty.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        // 请求头只能是可见 ASCII 字符
        val info = "${Build.BRAND};${Build.MODEL};Android ${Build.VERSION.RELEASE};$version"
            .filter { it.code in 0x20..0x7e }
        SpMMKVUtils.put("device_app_info", info)
    }
}
