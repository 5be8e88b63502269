/*
 * Shared helpers for the work tests. loginThroughScreens walks the real phone login screen against
 * TestBackend and returns the intent that screen starts. Tests pass that intent to buildActivity
 * to open the main screen. weChatReportsTheShareSent delivers a share response through the WeChat
 * SDK's own message channel and builds the entry activity it starts. texts, findByText and
 * latestToast read view trees and toasts. AlbumProvider keeps inserted pictures as temp files.
 */
package com.lorvozo.doctor.chat.work

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.lorvozo.doctor.chat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Logs in through the phone login screen (started by [intent] where given) with the server's SMS code; returns the intent it starts (the main screen). */
fun loginThroughScreens(phone: String, intent: Intent? = null): Intent {
    // Started before the login screen is built, so the code request below has a server to answer
    // it.
    TestBackend.start()
    val login = Robolectric.buildActivity(LoginPhoneActivity::class.java, intent).setup().get()
    // mBinding is nullable on this activity, hence the assertion.
    val binding = login.mBinding!!
    binding.etInputPhoneNumber.setText(phone)
    binding.btnSendVerificationCode.performClick()
    // The send button turns disabled after the request. Only after that wait does the test read
    // the backend's code for this phone.
    TestBackend.await { !binding.btnSendVerificationCode.isEnabled }
    binding.etInputVerificationCode.setText(TestBackend.smsCode(phone))
    binding.checkBox.isChecked = true
    binding.btnLogin.performClick()
    // peek leaves the intent queued, so the return line can take it.
    TestBackend.await { shadowOf(login).peekNextStartedActivity() != null }
    return shadowOf(login).nextStartedActivity
}

/** WeChat's answer that a share was sent, delivered to the app's WXEntryActivity the way the SDK sends it. */
fun weChatReportsTheShareSent(): WXEntryActivity {
    val app = RuntimeEnvironment.getApplication()
    val bundle = Bundle()
    // errCode 0 writes a success response into the bundle.
    SendMessageToWX.Resp().apply { errCode = 0 }.toBundle(bundle)
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
    // send starts an activity of the target package carrying the bundle. The helper takes that
    // intent as the next started activity and builds WXEntryActivity from it.
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        content = "weixin://sendresp"
        this.bundle = bundle
    })
    return Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

/** The texts shown below a view, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A depth-first search that returns the first TextView whose whole text equals text. Partial
 * matches are not found. Buttons, RadioButtons and EditTexts match too, since they are TextViews.
 */
fun findByText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findByText(view.getChildAt(it), text) }
    else -> null
}

fun latestToast(): String? {
    // Idles first, so a toast queued by a callback that just ran has been shown.
    shadowOf(Looper.getMainLooper()).idle()
    val toast = ShadowToast.getLatestToast() ?: return null
    // When the shadow holds no text for the latest toast, the helper reads the standard message
    // TextView inside the toast's view. The cast throws if that toast has no view.
    return ShadowToast.getTextOfLatestToast() ?: (toast.view as ViewGroup).findViewById<TextView>(android.R.id.message).text.toString()
}

/** The photo album: keeps each inserted picture in a file (Robolectric's own media store refuses the wildcard image type blankj inserts). */
class AlbumProvider : ContentProvider() {
    /**
     * Maps each item URI string returned by insert to its file. Entries last as long as this
     * provider instance.
     */
    private val files = HashMap<String, File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Item ids count up from the number of stored files, so the first insert returns uri/1 and
        // the second uri/2.
        val item = Uri.withAppendedPath(uri, "${files.size + 1}")
        // Each picture is a new temp file under the external DCIM directory, which is created if
        // missing.
        files[item.toString()] = File.createTempFile("album", ".png", File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).apply { mkdirs() })
        return item
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.toString()]!!, ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { files[uri.toString()]?.let { addRow(arrayOf(it.path)) } }
    /**
     * Reports one row changed without storing anything.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    /**
     * Every URI reports the PNG type.
     */
    override fun getType(uri: Uri) = "image/png"
}
