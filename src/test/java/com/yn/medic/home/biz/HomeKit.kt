package com.yn.medic.home.biz

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvozo.doctor.chat.work.findByText
import com.lorvozo.doctor.chat.work.texts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test plumbing for the home screens: view lookups and rows. */
object HomeKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Lets posted work and layout passes run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The list row (direct child of a RecyclerView) holding the given text. */
    fun rowWith(root: View, text: String): View {
        settle()
        var v: View = findByText(root, text) ?: error("no view shows $text: ${texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
