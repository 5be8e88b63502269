/*
 * Fetches a URL on a new background thread and posts the body back to the handler's thread as a
 * message with the given what, under the bundle key result. On any exception the stack trace is
 * printed and no message is sent, so the caller hears nothing when the request fails.
 */
package com.misanix.common.util.wx

import android.os.Handler
import android.os.Message
import androidx.core.os.bundleOf
import java.net.HttpURLConnection
import java.net.URL

object NetworkUtil {

    /**
     * 在子线程中GET请求微信接口，成功后把返回的文本放在 data 的 "result" 中，以 what 发给 handler
     */
    fun sendWxAPI(handler: Handler, url: String, what: Int) {
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val result = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    // Runs whether reading succeeded or failed, so the connection is released
                    // before the outer catch sees any error.
                    connection.disconnect()
                }
                // The message's target is set to handler, so sendMessage delivers it there.
                val msg = Message.obtain(handler, what)
                msg.data = bundleOf("result" to result)
                handler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
