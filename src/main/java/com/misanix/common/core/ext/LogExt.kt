package com.misanix.common.core.ext

import android.util.Log

/**
 * debug 日志，可写作 "msg".logd() 或 logd("msg")
 */
val logd: String.() -> Unit = { Log.d("misanix", this) }
