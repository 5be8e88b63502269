/*
 * Fills routes from the manifest's activities when init runs; ComMonCore reads app and routes
 * afterwards.
 */
package com.misanix.common.core.route

import android.app.Application
import android.content.pm.PackageManager

/**
 * Note: 路由表，按类名登记清单中声明的 activity，供 ComMonCore 按名字跳转
 */
object ComMonRouter {

    internal lateinit var app: Application
    internal val routes = HashMap<String, String>()

    fun init(app: Application) {
        this.app = app
        routes.clear()
        // Activities sharing a simple class name overwrite each other, so the last one listed
        // wins.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities?.forEach { routes[it.name.substringAfterLast('.')] = it.name }
    }
}
