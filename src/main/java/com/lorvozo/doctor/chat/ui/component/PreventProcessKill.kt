/*
 * Acts only in onActivityCreated; the other lifecycle callbacks are empty.
 */
package com.lorvozo.doctor.chat.ui.component

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.lorvozo.doctor.chat.MxxApp
import com.lorvozo.doctor.chat.ui.SplashActivity

/**
 * 进程被杀后系统恢复页面时，启动页还没走过（MxxApp.isKilled 仍为 true），
 * 登录与IM状态都不在了：关掉恢复的页面，从启动页重新开始
 */
class PreventProcessKill : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null savedInstanceState marks a recreated activity; SplashActivity is excluded
        // because it is the screen being restarted to, and its onCreate clears isKilled.
        if (MxxApp.isKilled && savedInstanceState != null && activity !is SplashActivity) {
            // NEW_TASK with CLEAR_TASK removes the restored back stack, so no other restored page
            // survives behind the splash screen.
            activity.startActivity(
                Intent(activity, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
