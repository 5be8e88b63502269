package com.lorvozo.doctor.chat.ui.profile

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the "me" tab tests share: started screens and taps. */
object MeScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /** The next activity started from this one (or from the application), set up. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(from: Activity? = null): A {
        val intent = from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun nextIntent(from: Activity? = null): Intent =
        from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity

    /** Declares an activity other parts of the app bring, so the name routes reach it. */
    fun declare(className: String) {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app.packageName, className))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the visible view in this tree showing this text. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        idle()
    }
}
