/*
 * Tests the workspace tab, the task reminder and notice screens, and the reminder badges on the
 * conversations and me tabs, under Robolectric with TestBackend. Each test logs in through the
 * screens, then builds MainActivity from the returned intent, or a reminder screen from the intent
 * a route starts. reminds reads an adapter's bound items directly. remindRequests counts the
 * backend's log lines, which shows whether a refetch happened. RemindCounter counts RemindEvent
 * posts on the default EventBus between register and unregister. One test destroys its activity so
 * its tab stops reacting to later tests' messages and events.
 */
package com.lorvozo.doctor.chat.work

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.component.conversation.TUIConversationFragmentExt
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.lorvozo.doctor.chat.ui.main.fragment.WorkSpaceFragment
import com.lorvozo.doctor.chat.ui.profile.ProfileFragment
import com.lorvozo.doctor.chat.ui.profile.remind.TaskNoticeActivity
import com.lorvozo.doctor.chat.ui.profile.remind.TaskRemindActivity
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.bean.remind.RemindNoticeBean
import com.misanix.common.util.spmm.SpMMKVUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.classicui.event.RemindEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Workspace tab, task reminders and one type's notices, the conversations tab's task badge. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceTest {

    /**
     * Counts only events posted while it is registered.
     */
    class RemindCounter {
        var count = 0
        /**
         * Each delivered RemindEvent adds one, whatever its contents.
         */
        @Subscribe fun on(event: RemindEvent) { count++ }
    }

    /**
     * The cast is unchecked, so an adapter with another item type would fail only when its items
     * are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.reminds() = (adapter as BaseQuickAdapter<RemindBean, *>).data

    /**
     * Any log line containing the reminder-type path counts, so a higher count after a step means
     * the tab asked again.
     */
    private fun remindRequests() = TestBackend.server.logLines.count { it.contains("task/remind/type") }

    @Test
    fun workspaceTabShowsTaskTypesWithServerCountsRefreshesOnAMessageAndOpensATypesNotices() {
        val main = Robolectric.buildActivity(MainActivity::class.java, loginThroughScreens("13800000001")).setup().get()
        main.mBinding!!.workspaceBtnGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws if the fragment is missing or attached twice.
        val work = main.supportFragmentManager.fragments.filterIsInstance<WorkSpaceFragment>().single()
        val grid = work.mBinding.rcvTask
        // the asset's types first, the server's counts for the same types next
        assertEquals(listOf("FollowUpTask", "FollowUpTemporary", "BuildCardTask", "UnrecordedDeath"), grid.reminds().map { it.type })
        // The first type's count moves to 2 only once the server's answer has been merged in.
        TestBackend.await { grid.reminds().first().count == 2 }

        // Taken before the message, so only requests that follow it raise the count.
        val before = remindRequests()
        // An incoming IM message to the logged-in user should make the tab fetch its counts again.
        V2TIMManager.getInstance().postMessage("d200001", V2TIMManager.getInstance().loginUser, null, "新的随访任务", null)
        TestBackend.await { remindRequests() > before }

        // The first grid cell is the first type, FollowUpTask, which travels to the notice screen
        // as the "remind_type_key" extra.
        grid.getChildAt(0).performClick()
        val notice = shadowOf(main).nextStartedActivity
        assertEquals(TaskNoticeActivity::class.java.name, notice.component!!.className)
        assertEquals("FollowUpTask", notice.getStringExtra("remind_type_key"))
    }

    @Test
    fun aFailedPullToRefreshStopsTheSpinner() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, loginThroughScreens("13800000001")).setup()
        val main = screen.get()
        main.mBinding!!.workspaceBtnGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val refresh = main.supportFragmentManager.fragments.filterIsInstance<WorkSpaceFragment>().single().mBinding.refreshLayout
        // Storing a token the backend rejects makes the refresh request fail with the
        // login-expired toast.
        SpMMKVUtils.put("token", "expired")
        refresh.autoRefresh()
        TestBackend.await { latestToast() == "登录已过期，请重新登录" }
        // The refresh layout's first child is the SwipeRefreshLayout, and its spinner must have
        // stopped after the failure.
        assertFalse((refresh.getChildAt(0) as SwipeRefreshLayout).isRefreshing)
        // closed, so its tab no longer answers the later tests' messages and events
        screen.pause().stop().destroy()
    }

    @Test
    fun conversationsAndMeTabsCountTheTaskReminders() {
        val main = Robolectric.buildActivity(MainActivity::class.java, loginThroughScreens("13800000001")).setup().get()
        // Posts a reminder message to the logged-in user before the event below asks the
        // conversation list to refresh.
        V2TIMManager.getInstance().postMessage("@RBT#333", V2TIMManager.getInstance().loginUser, null, "任务提醒", null)
        val conversations = main.supportFragmentManager.fragments.filterIsInstance<TUIConversationFragmentExt>().single()
        EventBus.getDefault().post(RemindEvent())
        // The count in parentheses and the label on the next line are matched within a single
        // text.
        TestBackend.await { texts(conversations.requireView()).any { it.contains(" (2)\n任务提醒") } }

        main.mBinding!!.myselfBtnGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val badge = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().requireView().findViewById<TextView>(R.id.msgCount)
        // Waits until the me tab's badge is on screen and shows the same total, 2.
        TestBackend.await { badge.isShown && badge.text.toString() == "2" }
    }

    @Test
    fun taskRemindersOpenNoticesWhoseBackRefreshesTheCounts() {
        loginThroughScreens("13800000002")
        // Opens the reminder screen by route name. The started intent is taken from the
        // application shadow and built by hand.
        TUICore.startActivity("TaskRemindActivity")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val remind = Robolectric.buildActivity(TaskRemindActivity::class.java, started).setup().get()
        val list = remind.mBinding!!.rcvTask
        // Waits for both the data and the bound rows, since the click below needs child views.
        TestBackend.await { list.reminds().size == 4 && list.childCount == 4 }
        assertEquals(2, list.reminds().single { it.type == "BuildCardTask" }.count)

        // Child 2 is BuildCardTask, the third type in the list's order.
        list.getChildAt(2).performClick()
        val noticeIntent = shadowOf(remind).nextStartedActivity
        val notice = Robolectric.buildActivity(TaskNoticeActivity::class.java, noticeIntent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = (notice.mBinding!!.rcvTask.adapter as BaseQuickAdapter<RemindNoticeBean, *>).data
        TestBackend.await { rows.size == 2 }
        assertEquals("健康档案待补充既往史", rows.first().content)

        val events = RemindCounter()
        EventBus.getDefault().register(events)
        // Back finishes the notice screen with RESULT_OK.
        notice.mBinding!!.ibBack.performClick()
        assertTrue(notice.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(notice).resultCode)
        // Robolectric does not return the result by itself, so it is delivered to the reminder
        // screen by hand. The screen then refetches, and BuildCardTask drops to 0.
        shadowOf(remind).receiveResult(noticeIntent, Activity.RESULT_OK, null)
        TestBackend.await { list.reminds().single { it.type == "BuildCardTask" }.count == 0 }
        EventBus.getDefault().unregister(events)
        // Exactly one RemindEvent is posted across the back step and the refresh.
        assertEquals(1, events.count)
    }
}
