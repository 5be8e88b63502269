/*
 * Drives the two viewer screens through Robolectric. Each test builds its activity from an
 * explicit intent that carries the extras the screen reads, runs it through setup to the resumed
 * state, and then checks the bound views. The web viewer must show the given title, hide its more
 * button and finish on back. The file viewer must name the file and raise a toast for a file it
 * cannot preview.
 */
package com.misanix.common.component

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ViewerScreensTest {

    @Test
    fun webViewerShowsTheGivenTitleAndClosesOnBackWithoutHistory() {
        // The url extra holds HTML markup rather than an address, and the type extra is 0.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewerActivity::class.java)
            .putExtra("web_title_key", "通知详情")
            .putExtra("web_url_key", "<p>停诊通知</p>")
            .putExtra("web_type_key", 0)
        val activity = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup().get()

        assertEquals("通知详情", activity.mBinding.tvTitle.text.toString())
        assertEquals(android.view.View.GONE, activity.mBinding.ivMore.visibility)
        // No page has been navigated, so a back click is expected to finish the activity rather
        // than step back through history.
        activity.mBinding.ibBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileViewerNamesTheFileAndRefusesATypeTheReaderCannotOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FileViewerActivity::class.java)
            .putExtra("filePath", "/sdcard/Download/化验单.pdf")
            .putExtra("fileName", "化验单.pdf")
        val activity = Robolectric.buildActivity(FileViewerActivity::class.java, intent).setup().get()
        // Drains the main looper so that work posted during setup, such as the toast, has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("化验单.pdf", activity.mBinding.tvTitle.text.toString())
        // The toast carries its text in its own view, so the text is read from there.
        val toastText = (ShadowToast.getLatestToast().view as ViewGroup).findViewById<TextView>(android.R.id.message)
        assertEquals("不支持该文件预览", toastText.text.toString())
        // Cancels the toast through the same utility so that it does not carry over into later
        // tests.
        ToastUtils.cancel()
    }
}
