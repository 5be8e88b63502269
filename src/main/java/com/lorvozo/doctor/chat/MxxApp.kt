/*
 * Application entry point that does its setup only in the process named after the package. There
 * it stores the global context, starts routing, MMKV storage, optional push and deferred crash
 * reporting, and maps chat message type keys to bean and view holder classes. It also sets up
 * permission prompts and registers a broadcast receiver and lifecycle callbacks. The init block
 * sets a process-wide refresh header and runs in every process. Inside onCreate, appContext is
 * assigned before any step that reads it, including the lazily built receiver.
 */
package com.lorvozo.doctor.chat

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import cn.jpush.android.api.JPushInterface
import com.fm.openinstall.OpenInstall
import com.misanix.common.core.AppConfigData
import com.misanix.common.core.ext.fromSpecificVersion
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.services.GlobalMessageReceiver
import com.lorvozo.doctor.chat.ui.component.PreventProcessKill
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardProjectBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardSaleBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomEvaluationServiceBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomEvaluationServiceTipsBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGroupInviteBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNoteShareBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomQuestionnaireBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomReserveShareBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomViolationMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomEvaluationMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomEvaluationServiceTipHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGroupInviteMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomProjectMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomQuestionnaireHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomReserveShareMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomSaleMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomShareMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomViolationMessageHolder
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.zyq.easypermission.EasyPermissionConfig
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.bean.EasyAppSettingDialogStyle
import com.zyq.easypermission.bean.EasyTopAlertStyle
import kotlin.properties.Delegates

class MxxApp : MultiDexApplication() {

    /**
     * Runs at construction, before attachBaseContext and onCreate, in every process; the creator
     * is static, so each SmartRefreshLayout without its own header gets this MaterialHeader, built
     * once per layout.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //设置刷新颜色
            layout.setPrimaryColorsId(R.color.c00CDAC, R.color.c00CDAC)
            MaterialHeader(context).apply {
                setColorSchemeResources(R.color.c00CDAC)
            }
        }
    }

    companion object {
        /**
         * Assigned only by onCreate in the main process; reading it earlier, or in any other
         * process, throws IllegalStateException from the notNull delegate.
         */
        var appContext: Context by Delegates.notNull()

        // 判断app进程是否被杀死
        var isKilled = true

    }

    override fun onCreate() {
        super.onCreate()
        // A process whose name differs from the package name, such as one declared as
        // package:remote, skips everything below, so appContext stays unset there.
        if (isMainProcess()) {
            appContext = this
            initComponentApp()
            setPermissionRequestContent()
            registerViolationReceiver()
            registerActivityLifecycleCallbacks(PreventProcessKill())
        }
    }

    /**
     * Built on first access, which happens in registerViolationReceiver after appContext is
     * assigned; touching it before then would fail on the unset context.
     */
    private val globalMessageReceiver: GlobalMessageReceiver by lazy {
        GlobalMessageReceiver(appContext)
    }

    private fun registerViolationReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction(GlobalMessageReceiver.VIOLATION_CANCEL_ACTION)
            addAction(GlobalMessageReceiver.VIOLATION_ACTION)
        }
        //适配Android 13 的 预注册广播
        if (fromSpecificVersion(Build.VERSION_CODES.TIRAMISU)) {
            registerReceiver(globalMessageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(globalMessageReceiver, intentFilter)
        }
    }


    /**
     * Storage must be ready before the push check reads the isChecked flag, so these first calls
     * keep their order. Each registerCustomMessage call below pairs a type key with the bean class
     * for the message data and the holder class that shows it; the keys are plain strings that
     * must stay exactly as written.
     */
    private fun initComponentApp() {
        //openinstall初始化
        OpenInstall.preInit(this)
        //路由注册
        ComMonRouter.init(this)
        //sp多数据
        SpMMKVUtils.initMmkv(this)
        //Bugly数据准备
        CrashReport.UserStrategy(this).apply {
            appVersion = "1.2.11"
            deviceModel = BrandUtil.getBuildModel()
        }.also {
            //isChecked为true代表推送开启
            if (SpMMKVUtils.getBoolean("isChecked", false)) {
                //初始化JPush
                // 调试时设置为true，输出可以在Logcat中查看的日志
                JPushInterface.setDebugMode(false)
                // On a fresh install getBoolean falls back to false, so JPush stays uninitialised
                // until the flag has been saved as true.
                JPushInterface.init(this)
            }
            AppConfigData.getMedicAppData(this)
            // Crash reporting starts only when TUICore raises the IM SDK start-init event, so
            // crashes before that are not caught by CrashReport; each firing builds a new strategy
            // and calls initCrashReport again.
            TUICore.registerEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit") { key, subKey, param ->
                val strategy = CrashReport.UserStrategy(this).apply {
                    appVersion = "1.2.11"
                    deviceModel = BrandUtil.getBuildModel()
                }
                CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy)
            }
        }
        // 注册自定义消息
        TUIChatConfigs.registerCustomMessage(
            "system_violation_progress",
            CustomViolationMessageBean::class.java,
            CustomViolationMessageHolder::class.java
        )
        // 注册分享笔记自定消息
        TUIChatConfigs.registerCustomMessage(
            "note_share",
            CustomNoteShareBean::class.java,
            CustomShareMessageHolder::class.java
        )
        //注册预约分享消息
        TUIChatConfigs.registerCustomMessage(
            "appointmentinfo_share",
            CustomReserveShareBean::class.java,
            CustomReserveShareMessageHolder::class.java
        )
        //注册问卷调查分享消息
        TUIChatConfigs.registerCustomMessage(
            "question_naire",
            CustomQuestionnaireBean::class.java,
            CustomQuestionnaireHolder::class.java
        )

        //注册评价消息
        TUIChatConfigs.registerCustomMessage(
            "evaluation_service",
            CustomEvaluationServiceBean::class.java,
            CustomEvaluationMessageHolder::class.java
        )
        //注册评价提示消息
        TUIChatConfigs.registerCustomMessage(
            "evaluation_tips",
            CustomEvaluationServiceTipsBean::class.java,
            CustomEvaluationServiceTipHolder::class.java
        )

        //注册群组邀请消息
        TUIChatConfigs.registerCustomMessage(
            "groupInvite",
            CustomGroupInviteBean::class.java,
            CustomGroupInviteMessageHolder::class.java
        )

        //注册推荐产品消息
        TUIChatConfigs.registerCustomMessage(
            "recommendSale",
            CustomCardSaleBean::class.java,
            CustomSaleMessageHolder::class.java
        )
        //注册推荐项目
        TUIChatConfigs.registerCustomMessage(
            "recommendProject",
            CustomCardProjectBean::class.java,
            CustomProjectMessageHolder::class.java
        )

        initEasyPermissionHelper()

    }


    /**
     * Besides adding themes, this binds the permission texts that TUICallKit asks for through
     * TUICore; the strings are read once here and captured by the factory, so a later locale
     * change does not update them.
     */
    private fun setPermissionRequestContent() {
        //共享主题需要调用下面的接口使TUICallKit(Live)生效
        TUIThemeManager.addLightTheme(R.style.DemoLightTheme)
        TUIThemeManager.addLivelyTheme(R.style.DemoLivelyTheme)
        TUIThemeManager.addSeriousTheme(R.style.DemoSeriousTheme)

        // preparing params for TUICallKit
        val appName = applicationInfo.loadLabel(packageManager).toString()
        val micRequestReason = resources.getString(R.string.permission_mic_reason)
        val micPermissionDeniedAlert =
            resources.getString(R.string.permission_mic_dialog_alert, appName)
        val cameraRequestReason = resources.getString(R.string.permission_camera_reason)
        val cameraPermissionDeniedAlert =
            resources.getString(R.string.permission_camera_dialog_alert, appName)
        // Clears any factory already bound to this name, so only the one below answers it.
        TUICore.unregisterObjectFactory("PrivacyPermissionsFactory")
        // Answers four fixed object names with the matching text and ignores param; any other
        // name, for example LocationPermissions, falls through to null.
        TUICore.registerObjectFactory("PrivacyPermissionsFactory") { objectName, param ->
            if (TextUtils.equals(objectName, "CameraPermissions")) {
                return@registerObjectFactory cameraRequestReason
            } else if (TextUtils.equals(objectName, "MicrophonePermissions")) {
                return@registerObjectFactory micRequestReason
            } else if (TextUtils.equals(objectName, "CameraPermissionsTip")) {
                return@registerObjectFactory cameraPermissionDeniedAlert;
            } else if (TextUtils.equals(objectName, "MicrophonePermissionsTip")) {
                return@registerObjectFactory micPermissionDeniedAlert;
            }
            null
        }
    }

    private fun initEasyPermissionHelper() {
        EasyPermissionConfig.setDebug(false)
        EasyPermissionHelper.getInstance().init(this)
        //        DialogStyle.STYLE_CUSTOM 自定义
        //        DialogStyle.STYLE_SYSTEM 原生alert
        //        DialogStyle.STYLE_MATERIAL Material Design的alert
        val dialogStyle =
                EasyAppSettingDialogStyle.DialogStyle.STYLE_CUSTOM

        val easyAppSettingDialogStyle =
                EasyAppSettingDialogStyle(dialogStyle)
        // The chained result is discarded and the original object is passed on below, so this
        // relies on the setters changing the style in place.
        easyAppSettingDialogStyle
                .setTitleGravity(Gravity.CENTER)
                .setButtonThemeColor("#00CDAC")

        EasyPermissionHelper
                .getInstance()
                .setDialogStyle(easyAppSettingDialogStyle)

        EasyPermissionHelper
                .getInstance()
                .setTopAlertStyle(EasyTopAlertStyle(EasyTopAlertStyle.AlertStyle.STYLE_DEFAULT))
    }


    /**
     * True only where the current process name equals the package name, the default name of an
     * app's main process; processes declared with a colon suffix have a longer name and return
     * false.
     */
    private fun isMainProcess(): Boolean {
        return packageName == TUIUtil.getProcessName()
    }


    /**
     * super must run first so a base context exists before MultiDex.install makes secondary dex
     * classes loadable for onCreate.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
