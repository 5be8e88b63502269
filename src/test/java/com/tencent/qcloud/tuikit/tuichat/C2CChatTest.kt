/*
 * Checks that a text sent in one user's one-to-one chat appears in the peer's chat, with both
 * users logging in on the same app in turn. A chat opens the way the app opens it, through the
 * core's start of an activity by name. The intent that start records is then built into a real
 * activity. Shown texts are read from the bound rows of the message list after the main looper is
 * drained.
 */
package com.tencent.qcloud.tuikit.tuichat

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class C2CChatTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the C2C chat screen by name as the app does (TUIUtils.startChat) and returns it. */
    private fun openChat(me: String, peer: String): Activity {
        TUILogin.login(app, me, null)
        // Chat type 1 with the peer's id as both chat id and chat name.
        TUICore.startActivity("TUIC2CChatActivity", bundleOf("chatId" to peer, "chatName" to peer, "chatType" to 1))
        // The core only requests the start. The intent is taken from the shadow application, and
        // its class is loaded by name to build the screen.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun shownTexts(chat: Activity): List<String> {
        // Drains posted work so rows are bound before they are read. Each row's item view must be
        // a TextView.
        shadowOf(Looper.getMainLooper()).idle()
        val list = chat.findViewById<RecyclerView>(R.id.chat_message_list)
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
    }

    @Test
    fun textSentInOneUsersChatIsSeenInTheOthers() {
        // The patient logs in first. openChat then switches the login to the doctor before the
        // message is sent.
        TUILogin.login(app, "patient_a", null)
        val doctorSide = openChat("doctor_b", "patient_a")
        doctorSide.findViewById<EditText>(R.id.chat_input).setText("明天上午复诊")
        doctorSide.findViewById<TextView>(R.id.chat_send_btn).performClick()
        assertEquals(listOf("明天上午复诊"), shownTexts(doctorSide))

        // The reverse chat logs in as the patient, and the doctor's message must already be listed
        // there.
        val patientSide = openChat("patient_a", "doctor_b")
        assertEquals(listOf("明天上午复诊"), shownTexts(patientSide))
    }
}
