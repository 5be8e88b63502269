/*
 * Covers the diet and health note screens. Each test logs in, opens the list screen and opens the
 * record dialog from its record button. It submits once with a required value missing and checks
 * the refusal toast. It then submits a complete record and checks the list. dialogView always
 * reads the newest dialog, so once a second dialog opens on top it no longer returns the create
 * dialog. For that reason each test keeps the create dialog's view in a local. idle runs queued
 * main-thread work so a newly shown dialog is attached before it is read.
 */
package com.lorvozo.doctor.chat.work

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.profile.patient.HealthNoteActivity
import com.lorvozo.doctor.chat.ui.profile.patient.PatientDietActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Diet records and health notes: today's list, a record added through the dialog, a record the server refuses. */
@RunWith(RobolectricTestRunner::class)
class PatientRecordsTest {

    /**
     * Throws if no dialog has been shown yet.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Without this, a click that shows a dialog would not have attached it when dialogView is read
     * next.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dietRecordNeedsAMealTimeThenShowsInTodaysList() {
        loginThroughScreens("13800000006")
        val diet = Robolectric.buildActivity(PatientDietActivity::class.java).setup().get()
        val screen = diet.window.decorView
        findByText(screen, "记录")!!.performClick()
        idle()
        val create = dialogView()
        create.findViewById<EditText>(R.id.etContent).setText("米饭，青菜")
        create.findViewById<View>(R.id.btnSubmit).performClick()
        // With only the content filled, the request is refused and the toast carries the server's
        // message.
        TestBackend.await { latestToast() == "缺少参数 title" }

        // The meal time field opens a second dialog whose options arrive asynchronously, hence the
        // await below.
        create.findViewById<View>(R.id.tvContent).performClick()
        idle()
        val options = dialogView()
        TestBackend.await { findByText(options, "午餐") != null }
        (findByText(options, "午餐")!!.parent as View).performClick()
        idle()
        create.findViewById<View>(R.id.tvContent).performClick()
        idle()
        // Reopening the options shows the chosen one in this text color.
        assertEquals(0xFF00CDAC.toInt(), (findByText(dialogView(), "午餐") as TextView).currentTextColor)
        // Closes the options dialog. The create dialog, still held in create, is submitted next.
        ShadowDialog.getLatestDialog().dismiss()
        create.findViewById<View>(R.id.btnSubmit).performClick()
        // The list shows the meal time, and the content split at the full-width comma into two
        // separate texts.
        TestBackend.await { texts(screen).containsAll(listOf("午餐", "米饭", "青菜")) }
    }

    @Test
    fun healthNoteNeedsAValueThenShowsItsReadingsInTheList() {
        loginThroughScreens("13800000007")
        val notes = Robolectric.buildActivity(HealthNoteActivity::class.java).setup().get()
        val screen = notes.window.decorView
        findByText(screen, "记录")!!.performClick()
        idle()
        val create = dialogView()
        create.findViewById<View>(R.id.btnSubmit).performClick()
        // With every field empty, this toast appears and nothing is added.
        TestBackend.await { latestToast() == "请至少填写一项" }

        create.findViewById<EditText>(R.id.etBloodHigh).setText("130")
        create.findViewById<EditText>(R.id.etBloodLow).setText("85")
        create.findViewById<EditText>(R.id.etBloodSugar).setText("6.1")
        create.findViewById<View>(R.id.btnSubmit).performClick()
        // Blood pressure appears as high/low in one text and blood sugar in its own. The await
        // matches these exact strings.
        TestBackend.await { texts(screen).containsAll(listOf("血压 130/85", "血糖 6.1")) }
        // A reading left empty produces no row text.
        assertTrue(texts(screen).none { it.startsWith("尿酸") })
        // After a successful submit the create dialog is no longer showing.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
