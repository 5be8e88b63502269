/*
 * Checks the start chain with Robolectric against the test backend. The splash screen's two
 * consent dialogs must store consent and open login, and an SMS login must reach a five-page main
 * screen whose unread badge follows incoming messages. The login screen must refuse bad input
 * without calling the server. The update dialog must appear only for a newer version and come back
 * after recreation. Violation broadcasts must show and then close a notice.
 */
package com.lorvozo.doctor.chat

import com.lorvozo.doctor.chat.work.loginThroughScreens
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.services.GlobalMessageReceiver
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.misanix.common.bean.UpdateBean
import com.misanix.common.util.spmm.SpMMKVUtils
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start chain under the real MxxApp: splash and privacy consent, phone login, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun firstStartAsksForPrivacyConsentThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first dialog's btnReaderNext leads to a second dialog, whose btnReader accepts;
        // consent is then stored as isChecked in MMKV.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReaderNext).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReader).performClick()

        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(SpMMKVUtils.getBoolean("isChecked", false))
    }

    @Test
    fun loginWithTheServersSmsCodeReachesTheMainScreen() {
        val next = loginThroughScreens("13700002222")
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(SpMMKVUtils.getBoolean("isLogin"))
        // The IM must be logged in as the chat_number stored at sign-in.
        assertEquals(SpMMKVUtils.getString("chat_number"), V2TIMManager.getInstance().loginUser)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(5, main.mBinding!!.viewPager.adapter!!.itemCount)
        // A message from d200001 to the user must raise the badge to 1, with no looper idling
        // needed.
        V2TIMManager.getInstance().postMessage("d200001", V2TIMManager.getInstance().loginUser, null, "hello", null)
        assertEquals("1", main.mBinding!!.msgTotalUnread.text.toString())
        // the menu button's word shows and hides with it
        val menuWord = main.findViewById<TextView>(R.id.fabActionText)
        assertEquals("菜单", menuWord.text.toString())
        // Page index 4 is the fifth and last page, and on it the menu word is hidden.
        main.mBinding!!.viewPager.setCurrentItem(4, false)
        assertEquals(View.GONE, menuWord.visibility)
    }

    @Test
    fun loginIsRefusedWithAMessageBeforeAnyRequest() {
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        val binding = login.mBinding!!
        // The backend's request log size is taken before any attempt, so a request sent by a
        // refused login would show as growth.
        val requests = TestBackend.server.logLines.size
        fun refusal(phone: String, code: String, agreed: Boolean): String {
            binding.etInputPhoneNumber.setText(phone)
            binding.etInputVerificationCode.setText(code)
            binding.checkBox.isChecked = agreed
            binding.btnLogin.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The toast carries its text in its own view.
            return (ShadowToast.getLatestToast().view as ViewGroup).findViewById<TextView>(android.R.id.message).text.toString()
        }
        assertEquals("请输入手机号", refusal("", "123456", true))
        // A seven-digit number fails the format check, while an empty one gets its own message.
        assertEquals("请输入正确的手机号", refusal("1370000", "123456", true))
        assertEquals("请输入验证码", refusal("13700003333", "", true))
        assertEquals("请先阅读并同意用户协议和隐私政策", refusal("13700003333", "123456", false))

        // The pause gives any request a refused click might have sent time to reach the log.
        Thread.sleep(200)
        assertEquals(requests, TestBackend.server.logLines.size)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun versionDialogIsOfferedForANewerVersionOnly() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val appVersion = RuntimeEnvironment.getApplication().packageManager.getPackageInfo(main.packageName, 0).versionName!!

        // An offer equal to the installed version adds no version_update fragment. Appending .1,
        // as in 1.0 becoming 1.0.1, makes the offer newer, so the dialog is added.
        main.getVersionInfo(UpdateBean(appVersion, "same", "https://example.invalid/app.apk"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("version_update"))

        main.getVersionInfo(UpdateBean("$appVersion.1", "newer", "https://example.invalid/app.apk"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("version_update"))
        // turning the device re-creates the dialog with the same version
        screen.recreate()
        val again = screen.get().supportFragmentManager.findFragmentByTag("version_update")!!
        // The recreated dialog shows the offered version with a v prefix.
        assertEquals("v$appVersion.1", again.requireView().findViewById<TextView>(R.id.tvVersion).text.toString())
    }

    @Test
    fun violationActionsOpenAndCloseTheNoticeOnTheMainScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()

        // setPackage makes the broadcast explicit to the app's package; idling delivers it before
        // the dialog is looked up.
        app.sendBroadcast(Intent(GlobalMessageReceiver.VIOLATION_ACTION).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val notice = ShadowDialog.getLatestDialog()
        assertNotNull(notice.findViewById<View>(R.id.btnInvoke))
        assertTrue(notice.isShowing)

        // The cancel action closes the same notice dialog rather than opening another.
        app.sendBroadcast(Intent(GlobalMessageReceiver.VIOLATION_CANCEL_ACTION).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(notice.isShowing)
    }
}
