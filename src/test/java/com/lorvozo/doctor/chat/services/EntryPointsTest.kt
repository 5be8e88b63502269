/*
 * Runs the app's entry points from outside under Robolectric and checks which screen each one
 * starts or which event it posts. The JPush test sends a received broadcast and then an opened
 * broadcast to the app's own package, and reads the application's queue of started activities
 * after each. The offline-push test follows one push intent through splash, the login screens and
 * the main screen, which ends in the group chat named in the push payload. That test starts the
 * shared TestBackend, because the login goes to it. The WeChat test subscribes to EventBus only
 * for the length of one simulated share response.
 */
package com.lorvozo.doctor.chat.services

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.services.push.TUIUtils
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.lorvozo.doctor.chat.work.loginThroughScreens
import com.lorvozo.doctor.chat.work.weChatReportsTheShareSent
import com.misanix.common.util.spmm.SpMMKVUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Entry points from outside the app: JPush notifications, IM offline push taps, the WeChat callback. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    /**
     * Each test reads started activities from this application's shadow, because the screens and
     * receivers start them through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun openingAJPushNotificationStartsTheAppWhileReceivingOneDoesNot() {
        fun broadcast(action: String) {
            // The intent is limited to the app's package, carries that package as a category, and
            // adds an alert text and a JSON extra, so the app's own JPush receivers get a
            // realistic payload.
            app.sendBroadcast(Intent(action).setPackage(app.packageName).addCategory(app.packageName)
                .putExtra(JPushInterface.EXTRA_ALERT, "新的随访提醒").putExtra(JPushInterface.EXTRA_EXTRA, """{"type":"notice"}"""))
            // Broadcasts are delivered on the main looper, so it is idled before the
            // started-activity queue is read.
            shadowOf(Looper.getMainLooper()).idle()
        }
        broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
        // nextStartedActivity takes what it returns out of the queue, so this null and the splash
        // at the next check each see only their own broadcast.
        assertNull(shadowOf(app).nextStartedActivity)

        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOfflinePushTapWhileLoggedOutGoesThroughSplashAndLoginToItsGroupChat() {
        TestBackend.start()
        // The IM session is logged out first, so the push tap meets a logged-out app.
        TUILogin.logout(null)
        val ext = """{"entity":{"action":1,"sender":"g300001","nickname":"术后随访群","chatType":2}}"""
        var parsed: Boolean? = null
        // The callback reports false, and the splash screen is started instead.
        TUIUtils.handleOfflinePush(Intent().putExtra("ext", ext)) { parsed = it }
        val toSplash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        assertEquals(false, parsed)

        // With isChecked stored as true, the splash screen set up from the push's intent goes on
        // to the phone login screen, as asserted next.
        SpMMKVUtils.put("isChecked", true)
        Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup()
        val toLogin = shadowOf(app).nextStartedActivity
        assertEquals(LoginPhoneActivity::class.java.name, toLogin.component!!.className)
        val toMain = loginThroughScreens("13900000001", toLogin)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        // Setting up the main screen with the intent from the login must start the group chat with
        // the push's sender as chatId, its nickname as chatName and offline_chat set. That shows
        // the push data survived splash and login.
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("TUIGroupChatActivity", chat.component!!.className.substringAfterLast('.'))
        assertEquals("g300001", chat.getStringExtra("chatId"))
        assertEquals("术后随访群", chat.getStringExtra("chatName"))
        assertTrue(chat.getBooleanExtra("offline_chat", false))
    }

    class ChatEvents {
        val received = mutableListOf<ChatEvent>()

        @Subscribe
        fun onChatEvent(event: ChatEvent) {
            received += event
        }
    }

    @Test
    fun aWeChatShareResultPostsTheNotesChatEventWithItsFrom() {
        SpMMKVUtils.put("discover_note_id_key", 42)
        SpMMKVUtils.put("discover_note_type_key", 1)
        val events = ChatEvents()
        EventBus.getDefault().register(events)
        // The response WeChat sends back, delivered the way the SDK itself sends it
        val activity = weChatReportsTheShareSent()
        // The subscriber is unregistered right after the response, so single() below fails if the
        // response posted no ChatEvent or more than one.
        EventBus.getDefault().unregister(events)

        val event = events.received.single()
        assertEquals(2, event.sendType)
        // The note id stored as the int 42 comes back as the string chatId "42", and the stored
        // type 1 is matched against from.
        assertEquals("42", event.chatId)
        assertEquals(1, event.from)
        assertTrue(activity.isFinishing)
    }
}
