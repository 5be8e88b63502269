/*
 * Exposes methods the questionnaire page calls from JavaScript: closing the host activity,
 * launching a separate installed app, and reporting whether there are unsaved answers, which the
 * host reads back through isShowSave.
 */
package com.lorvozo.doctor.chat.ui.component.question

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.core.ext.isPackageInstalled

class WebJsInterface(private val act: Activity) {

    private var isShowSaveDialog = false


    @Keep
    @JavascriptInterface
    fun close() {
        act.finish()
    }

    @Keep
    @JavascriptInterface
    fun goSigning() {
        // If the app isn't installed, a toast is shown. Otherwise its launch intent is started in
        // a new task; nothing happens if it has none.
        val packageName = "com.wondersgroup.hs.healthcloud.patient"
        if (!act.isPackageInstalled(packageName)) {
            ToastUtils.showShort("请先安装上海健康云")
        } else {
            val intent = act.packageManager.getLaunchIntentForPackage(packageName)
            intent?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                act.startActivity(it)
            }
        }
    }

    @Keep
    @JavascriptInterface
    fun remind(flag: String) {
        // Only "1" turns the flag on; any other value turns it off.
        isShowSaveDialog = flag == "1"
    }

    fun isShowSave(): Boolean {
        return isShowSaveDialog
    }
}
