/*
 * Launches an activity by its short route name, resolving the class name through ComMonRouter,
 * which must be initialized first; an unknown name is only logged.
 */
package com.misanix.common.core.route

import android.content.Intent
import android.os.Bundle
import android.util.Log

/**
 * Note: 按 activity 的类名跳转页面，名字由 ComMonRouter 登记
 */
object ComMonCore {

    @JvmStatic
    @JvmOverloads
    fun startActivity(name: String, bundle: Bundle? = null) {
        val className = ComMonRouter.routes[name]
        if (className == null) {
            Log.e("ComMonCore", "no route: $name")
            return
        }
        val intent = Intent().setClassName(ComMonRouter.app, className)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        bundle?.let { intent.putExtras(it) }
        ComMonRouter.app.startActivity(intent)
    }
}
