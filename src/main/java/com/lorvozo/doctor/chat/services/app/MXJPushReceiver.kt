/*
 * Handles push broadcasts from the JPush SDK. onReceive first copies the alert text and the extra
 * JSON from the intent's bundle into fields, parsing the JSON into a JPushMessageBean, and then
 * branches on the action. A received notification is only logged with that title and type, while
 * an opened one starts SplashActivity. The fields are filled before the branch so each handler
 * sees the values of the current push.
 */
package com.lorvozo.doctor.chat.services.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.GsonUtils
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.misanix.common.core.ext.logd

/**
 * <p>文件描述：集成推送 APP Receiver 接收<p>
 */
class MXJPushReceiver : BroadcastReceiver() {

    private var pushMessage: JPushMessageBean? = null
    private var title: String? = null
    /**
     * Starts empty, so the JSON parse is skipped for a push without an extra payload.
     */
    private var extraStr: String = ""


    override fun onReceive(context: Context, intent: Intent) {
        // Reads the alert and extra payload of the push out of the bundle
        val readPushExtras: (Bundle) -> Unit = { bundle ->
            for (key in bundle.keySet()) {
                if (key == JPushInterface.EXTRA_ALERT) {
                    title = bundle.getString(key, "")
                }
                if (key == JPushInterface.EXTRA_EXTRA) {
                    extraStr = bundle.getString(key, "")
                }
            }
            if (!TextUtils.isEmpty(extraStr)) {
                pushMessage = GsonUtils.fromJson(extraStr, JPushMessageBean::class.java)
            }
        }
        intent.extras?.let { readPushExtras(it) }
        // Any other action is ignored once the extras are read.
        when (intent.action) {
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                onReceivePushMessage(context, intent)
            }
            JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                openPushMessage(context)
            }
        }
    }



    private fun onReceivePushMessage(context: Context, intent: Intent) {
        "JPush notification received: $title, type ${pushMessage?.type}".logd()
    }

    /**
     * The new-task flag is required because a receiver's context is not an Activity.
     */
    private fun openPushMessage(context: Context) {
        // No page is named for any push type, so opening a notification starts the app at its start screen
        context.startActivity(Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
