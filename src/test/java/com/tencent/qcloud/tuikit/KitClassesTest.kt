/*
 * Drives three kit components through their public calls in the application context: the group
 * note creator with its create click listener, the call stats observers that feed one stats
 * manager, and the input card dialog. Each result is read where the component leaves it: the
 * creator's presenter data and finishing state, the private shared preferences that the stats
 * manager writes, and the text passed to the dialog's positive callback.
 */
package com.tencent.qcloud.tuikit

import android.app.Activity
import android.content.Context
import android.view.View
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.InputCardDialog
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.state.call.CallResult
import com.tencent.qcloud.tuikit.tuicallengine.stats.AbilityBitObserver
import com.tencent.qcloud.tuikit.tuicallengine.stats.CallResultObserver
import com.tencent.qcloud.tuikit.tuicallengine.stats.CallStatsManager
import com.tencent.qcloud.tuikit.tuicallengine.stats.MediaTypeObserver
import com.tencent.qcloud.tuikit.tuicallengine.stats.SendSignalingObserver
import com.tencent.qcloud.tuikit.tuigroupnote.classicui.page.TUIGroupNoteCreatorActivity
import com.tencent.qcloud.tuikit.tuigroupnote.ui.page.CreateNoteClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The first commit's kit classes that the app itself never calls, through their public calls. */
@RunWith(RobolectricTestRunner::class)
class KitClassesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun groupNoteCreatorRefusesAnEmptyNoteThenSubmitsAndCloses() {
        // A user is logged in before the creator activity is built.
        TUILogin.login(app, "d300002", null)
        val creator = Robolectric.buildActivity(TUIGroupNoteCreatorActivity::class.java).setup().get()
        val create = CreateNoteClickListener(creator)

        // The click gets a null view. With an empty title it must show the empty-title toast and
        // leave the activity open.
        create.onClick(null)
        assertEquals(app.getString(com.tencent.qcloud.tuikit.tuigroupnote.R.string.group_note_title_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(creator.isFinishing)

        // Setting the title on the presenter's note data is enough for the second click to submit.
        // The title is copied to the existing note, and the activity finishes.
        creator.presenter.noteData.noteInfo.title = "术后复查接龙"
        create.onClick(null)
        assertEquals("术后复查接龙", creator.presenter.noteData.existingNote.title)
        assertTrue(creator.isFinishing)
    }

    @Test
    fun callStatsObserversRecordTheCall() {
        // The manager starts at time 1000, so the signalling value 1250 is stored as the 250 ms
        // difference.
        val stats = CallStatsManager(app, 1_000L)
        MediaTypeObserver(stats).onChanged(TUICallDefine.MediaType.Video)
        SendSignalingObserver(stats).onChanged(1_250L)
        CallResultObserver(stats).onChanged(CallResult.Missed)
        AbilityBitObserver(stats).onChanged(true)

        // Each report group is a private shared preferences file named after that group.
        fun report(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
        assertEquals("video", report("profile_call_base").getString("media_type", null))
        assertEquals(250L, report("profile_call_status_detail").getLong("send_signaling", 0))
        assertEquals("missed", report("profile_call_status").getString("result", null))
        assertTrue(report("profile_call_status_detail").getBoolean("ability_bit", false))
        // The four observer events lead to three flushes of the stats.
        assertEquals(3, stats.flushCount)
    }

    @Test
    fun inputCardReturnsTheTrimmedText() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = InputCardDialog(host)
        var returned: String? = null
        card.setOnPositive { returned = it }
        card.show()
        // The content is set after show, once the dialog's views exist. The positive button
        // returns it with the surrounding spaces trimmed.
        card.setInputContent("  张医生的备注  ")
        card.findViewById<View>(com.tencent.qcloud.tuikit.timcommon.R.id.popup_card_positive_btn).performClick()
        assertEquals("张医生的备注", returned)
    }
}
