/*
 * Holds main-screen setup as one lazily created shared instance: it starts the document reader
 * engine once and runs a chain of one-time permission prompts. checkNoticePermission asks about
 * notifications, then hands over to checkFloatWindowPermission, which asks about overlay windows.
 * Each prompt has its own stored flag that defaults to true and is cleared before the dialog
 * shows, so each prompt is offered at most once.
 */
package com.lorvozo.doctor.chat.ui.main

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.misanix.common.core.ext.logd
import com.misanix.common.util.AppUtil
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.util.webview.utils.WebUtil
import com.tencent.qcloud.tuicore.permission.PermissionRequester
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.tuicallengine.utils.BrandUtils
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import kotlin.LazyThreadSafetyMode

class MainFrameManager {

    fun initComponent(act: FragmentActivity) {
        //webview内核初始化
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            WebUtil.init(act)
            TbsFileInterfaceImpl.initEngineAsync(act) { actionType, args, result ->
                logd("actionType =$actionType, args= $args, result=$result")
                // 7002: engine init finished
                if (actionType == 7002) {
                    logd("TbsReader initEngineAsync result = ${args as Int==0}")
                }
            }
        }

    }

    fun checkNoticePermission(activity: Activity) {
        // 开启通知提示
        if (SpMMKVUtils.getBoolean("notice_enable", true)) {
            // The flag is cleared before the dialog shows, so dismissing the dialog does not bring
            // it back. If the dialog is closed by back or an outside tap, neither button runs and
            // the overlay check is put off. A later call then finds notice_enable false and goes
            // straight to that check, since float_window is still true.
            SpMMKVUtils.put("notice_enable", false)
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {//通知权限
                val noticeDialog = TUIKitDialog(activity).builder()
                noticeDialog
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("消息通知")
                    .setContent("康乐助手未开启消息通知，是否开启")
                    .setPositiveButton("去开启") {
                        AppUtil.goToAppInfoPage(activity)
                        checkFloatWindowPermission(activity)
                    }
                    .setNegativeButton("取消") {
                        checkFloatWindowPermission(activity)
                    }
                // A finishing activity gets no dialog, so the overlay check is not reached on that
                // call.
                if (!activity.isFinishing) {
                    noticeDialog.show()
                }
            } else {
                checkFloatWindowPermission(activity)
            }
        } else {
            checkFloatWindowPermission(activity)
        }
    }

    private fun checkFloatWindowPermission(activity: Activity?) {
        if (activity == null) {
            return
        }
        // 开启悬浮提示
        if (SpMMKVUtils.getBoolean("float_window", true)) {
            SpMMKVUtils.put("float_window", false)
            if (!PermissionRequester.newInstance("PermissionOverlayWindows").has()) { //小窗权限
                val floatWindowDialog = TUIKitDialog(activity).builder()
                floatWindowDialog
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("后台弹出权限未获取")
                // Only the vivo text also names the lock-screen display permission.
                if (!BrandUtils.isBrandVivo()) {
                    floatWindowDialog.setContent("你的手机没有授权康乐助手获得悬浮窗、后台弹窗权限，音视频通话后台不能正常唤起使用")
                } else {
                    floatWindowDialog.setContent("你的手机没有授权康乐助手获得悬浮窗、后台弹窗、锁屏显示权限，音视频通话后台不能正常唤起使用")
                }
                floatWindowDialog
                    .setPositiveButton("去开启") {
                        AppUtil.goToAppInfoPage(activity)
                    }
                    .setNegativeButton("取消") { floatWindowDialog.dismiss() }
                if (!activity.isFinishing) {
                    floatWindowDialog.show()
                }
            }
        }
    }

    companion object {
        /**
         * Synchronized lazy init yields one shared instance even on concurrent first access.
         */
        val instance: MainFrameManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MainFrameManager()
        }
    }
}
