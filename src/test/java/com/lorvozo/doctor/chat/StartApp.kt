/*
 * Walks the app from its launcher activity as a new user would, printing each screen's visible
 * texts and saving a picture of it. Each step builds the activity named by the last recorded
 * start, idles the main looper, prints and draws it, then lets drive click through the consent
 * dialogs or the phone login. The next intent comes from the application's recorded starts, or
 * else from the activity's own. The walk ends when nothing was started or after five screens.
 */
package com.lorvozo.doctor.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The start command (README): creates the application, launches the launcher activity and prints each screen it reaches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        TestBackend.start()
        println("[start] backend stand-in: ${System.getProperty("mxx.server.url")}")
        val app = RuntimeEnvironment.getApplication()
        println("[start] application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) println("[start] the manifest has no launcher activity yet")
        var steps = 0
        // Post-increment caps the walk at five screens, numbered 1 to 5 in the picture names, so a
        // screen that keeps starting another cannot loop forever.
        while (intent != null && steps++ < 5) {
            // The class named by the intent is loaded by name and built with that same intent.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
            ShadowLooper.idleMainLooper()
            println("[start] screen: ${activity.javaClass.name}")
            val texts = mutableListOf<String>()
            collectTexts(activity.window.decorView, texts)
            texts.forEach { println("[start]   text: $it") }
            snapshot(activity, steps)
            drive(activity)
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
    }

    /** Does what a new user does: agrees to the privacy policy, then logs in with the code the server sent. */
    private fun drive(activity: Activity) {
        if (activity is SplashActivity) {
            // The first dialog is answered with btnReaderNext and the second with btnReader. If no
            // dialog is showing, drive returns.
            for (button in listOf(R.id.btnReaderNext, R.id.btnReader)) {
                val dialog = ShadowDialog.getLatestDialog() ?: return
                val texts = mutableListOf<String>()
                collectTexts(dialog.window!!.decorView, texts)
                texts.forEach { println("[start]   dialog text: $it") }
                dialog.findViewById<View>(button).performClick()
            }
        }
        if (activity is LoginPhoneActivity) {
            val phone = "13800000001"
            val binding = activity.mBinding!!
            binding.etInputPhoneNumber.setText(phone)
            binding.btnSendVerificationCode.performClick()
            // The send button turns disabled once the code request has gone out, so the backend
            // holds a code for this phone.
            TestBackend.await { !binding.btnSendVerificationCode.isEnabled }
            binding.etInputVerificationCode.setText(TestBackend.smsCode(phone))
            // The agreement box must be ticked, or login is refused before any request.
            binding.checkBox.isChecked = true
            println("[start]   login: $phone with the code the server sent")
            binding.btnLogin.performClick()
            // The walk continues only once login has recorded the next start.
            TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A hidden view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // A TextView with blank text falls back to its hint.
            val text = (view.text?.toString().orEmpty()).ifBlank { view.hint?.toString().orEmpty() }
            // Newlines become spaces so each text prints on one line.
            if (text.isNotBlank()) out.add(text.replace('\n', ' '))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun snapshot(activity: Activity, step: Int) {
        try {
            val root = activity.window.decorView
            // Both sizes are raised to at least 1 because createBitmap rejects zero.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory and named by step and class, for
            // example start-2-LoginPhoneActivity.png.
            val file = File("target/start-$step-${activity.javaClass.simpleName}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start]   picture: ${file.path}")
        } catch (e: Throwable) {
            println("[start]   no picture: $e")
        }
    }
}
