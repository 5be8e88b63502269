/*
 * Shares through system intents. An image goes straight to WeChat as a FileProvider content URI,
 * and a link goes through the chooser. start adds FLAG_ACTIVITY_NEW_TASK when the context is not
 * an activity.
 */
package com.misanix.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object SysShareUtil {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * 用系统分享把本地图片发给微信
     */
    fun shareImageToWeChat(context: Context, path: String) {
        // The authority is the package name plus ".fileprovider". It must match a provider
        // declared for a path containing the file, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .setPackage(WECHAT_PACKAGE)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, intent)
    }

    /**
     * 用系统分享面板分享链接
     */
    fun shareUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        start(context, Intent.createChooser(intent, "分享到"))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
