package com.yn.medic.home.biz

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.work.texts
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.zyq.easypermission.EasyPermissionHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test plumbing for the home screens: backend, storage, routes, view lookups. */
object HomeKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun setUp() {
        TestBackend.start()
        SpMMKVUtils.initMmkv(app)
        ComMonRouter.init(app)
        EasyPermissionHelper.getInstance().init(app)
    }

    /** Lets posted work and layout passes run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    fun findText(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** The list row (direct child of a RecyclerView) holding the given text. */
    fun rowWith(root: View, text: String): View {
        settle()
        var v: View = findText(root, text) ?: error("no view shows $text: ${texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
