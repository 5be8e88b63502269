/*
 * Reads a named asset as one UTF-8 string; use closes the stream even if reading throws.
 */
package com.misanix.common.util

import android.content.Context

object AssetsUtil {

    /**
     * 读取assets目录下的json文件，返回整个文本
     */
    fun readJsonFromAssets(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
