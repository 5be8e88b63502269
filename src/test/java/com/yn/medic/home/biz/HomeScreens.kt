package com.yn.medic.home.biz

import android.app.Activity
import android.os.Looper
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.zyq.easypermission.EasyPermissionHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starting and driving the home service screens the way the app does (routes by name, a signed-in user). */
object HomeScreens {

    fun init() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        SpMMKVUtils.initMmkv(app)
        ComMonRouter.init(app)
        EasyPermissionHelper.getInstance().init(app)
    }

    /** Creates the activity the last route call asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A tap as a person makes it: clickWithTrigger ignores a second tap within 600 ms. */
    fun tap(view: android.view.View) {
        Thread.sleep(650)
        view.performClick()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
