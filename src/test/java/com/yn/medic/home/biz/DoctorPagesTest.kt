/*
 * Robolectric tests for the doctor and expert pages against the TestBackend: the doctor page
 * header, intro and notes with likes and refresh, the author's own view and blocked notes, a
 * failed load-more page, and the expert list search and expert detail. Screens are started by
 * route name and then built from the intent that the route started. Waits go through
 * TestBackend.await, and HomeKit.settle lays out lists before rows are looked up.
 * offlineAfterNextList stops the server right after a list answer arrives and restarts it on the
 * same port, to simulate a lost connection.
 */
package com.yn.medic.home.biz

import com.lorvozo.doctor.chat.work.latestToast
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.core.route.ComMonCore
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity
import com.yn.medic.home.biz.HomeKit.nextStarted
import com.yn.medic.home.biz.HomeKit.rowWith
import com.yn.medic.home.biz.HomeKit.settle
import com.lorvozo.doctor.chat.work.texts
import com.yn.medic.home.biz.adapter.DiscoverHomeDoctorAdapter
import com.yn.medic.home.biz.doctor.DoctorDetailActivity
import com.yn.medic.home.biz.doctor.fragment.DoctorContentFragment
import com.yn.medic.home.biz.doctor.fragment.DoctorIntroFragment
import com.yn.medic.home.biz.expert.DoctorSpecialActivity
import com.yn.medic.home.biz.expert.DoctorSpecialDetailActivity
import com.yn.medic.home.biz.expert.fragment.ExpertIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class DoctorPagesTest {

    @Before
    fun setUp() = HomeScreens.init()

    /** Starts the screen by its route name, as the me tab, search, fans and feeds do. */
    private fun <T : FragmentActivity> open(cls: Class<T>, im: String): T {
        ComMonCore.startActivity(cls.simpleName, bundleOf("doctor_im_key" to im))
        return Robolectric.buildActivity(cls, nextStarted()!!).setup().get()
    }

    /**
     * Takes the first fragment of that type, so with two instances the one added first is used.
     */
    private inline fun <reified F> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun notes(activity: FragmentActivity): DiscoverHomeDoctorAdapter =
        activity.fragment<DoctorContentFragment>().mBinding.rcvNote.adapter as DiscoverHomeDoctorAdapter

    /**
     * Counts only like requests answered with 200; copying the log keeps the count stable while
     * the server keeps writing.
     */
    private fun likeRequests() = TestBackend.server.logLines.toList().count { "find/note/like -> 200" in it }

    /**
     * Counts expert list requests whatever their status.
     */
    private fun expertSearches() = TestBackend.server.logLines.toList().count { "invited/doctor/list -> " in it }

    /** Runs [block]; the backend is cut off when [adapter]'s list is next replaced (a connection lost just after that answer), and back after. */
    private fun offlineAfterNextList(adapter: RecyclerView.Adapter<*>, block: () -> Unit) {
        // The port is read from mxx.server.url, so the server comes back on the address the app
        // already uses.
        val port = java.net.URI(System.getProperty("mxx.server.url")).port
        var down = false
        // The observer is one-shot: the first onChanged, a full list replacement, removes it and
        // stops the server. Later changes leave the server alone.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                adapter.unregisterAdapterDataObserver(this)
                TestBackend.server.stop()
                down = true
            }
        })
        // The server is restarted only if it was stopped, and the finally block restarts it even
        // when block fails.
        try { block() } finally { if (down) TestBackend.server.start(port) }
    }

    @Test
    fun doctorPageShowsHeaderIntroCertificatesAndNotes_likeReachesTheServer_addFriendOpensTheKitProfile() {
        // The doctor's IM account is logged in first so it is known; the signed-in user's account
        // is logged in after it.
        V2TIMManager.getInstance().login("d200001", null)   // the doctor has an IM account
        TestBackend.signIn("13800000001")
        V2TIMManager.getInstance().login("u100001", null)
        val activity = open(DoctorDetailActivity::class.java, "d200001")
        val header = activity.mBinding!!
        TestBackend.await { header.tvName.text.toString() == "张明" }
        assertEquals("小信号：d200001", header.tvAccount.text.toString())
        assertEquals("添加好友", header.tvMessage.text.toString())

        settle()
        val intro = activity.fragment<DoctorIntroFragment>().mBinding.rcvDetail
        // Three intro rows: tag and expertise, practice history, and one certificate.
        TestBackend.await { intro.adapter!!.itemCount == 3 }   // tag/expertise, practice history, one certificate
        settle()
        assertTrue(texts(intro).containsAll(listOf("家庭医生", "高血压、冠心病", "东城社区卫生服务中心")))

        val adapter = notes(activity)
        TestBackend.await { adapter.data.size == 1 }
        assertEquals("高血压患者的冬季保养", adapter.data[0].title)
        // The seeded note is already liked, so the tap turns isLike to 0 at once, before the
        // request is logged.
        assertEquals(1, adapter.data[0].isLike)
        settle()
        val likesSent = likeRequests()
        rowWith(activity.fragment<DoctorContentFragment>().mBinding.rcvNote, "高血压患者的冬季保养")
            .findViewById<View>(R.id.tvPraise).performClick()
        assertEquals(0, adapter.data[0].isLike)
        TestBackend.await { likeRequests() > likesSent }
        // pull to refresh: the page comes back from the server un-liked
        val content = activity.fragment<DoctorContentFragment>()
        val before = adapter.data[0]
        content.mBinding.mRefreshLayout.autoRefresh()
        // The refresh is finished when row 0 is a new object; it still reads 0, so the server kept
        // the unlike.
        TestBackend.await { adapter.data[0] !== before }
        assertEquals(0, adapter.data[0].isLike)
        settle()
        rowWith(content.mBinding.rcvNote, "高血压患者的冬季保养").findViewById<View>(R.id.tvPraise).performClick() // like again
        TestBackend.await { likeRequests() > likesSent + 1 }

        // When the doctor is not yet a friend, the message button reads 添加好友 and opens the TUIKit
        // friend profile.
        header.tvMessage.performClick()
        val profile = nextStarted()!!
        assertEquals(FriendProfileActivity::class.java.name, profile.component!!.className)
    }

    @Test
    fun ownDoctorPageHidesMessaging_andABlockedNoteShowsItsAuditReason_unknownAccountCannotBeAdded() {
        TestBackend.signIn("13900000001")                          // 张明 himself
        V2TIMManager.getInstance().login("d200001", null)
        val activity = open(DoctorDetailActivity::class.java, "d200001")
        // On their own page, the doctor's message button is hidden.
        assertEquals(View.GONE, activity.mBinding!!.tvMessage.visibility)

        val adapter = notes(activity)
        TestBackend.await { adapter.data.any { it.isReviewUnPass } }
        settle()
        rowWith(activity.fragment<DoctorContentFragment>().mBinding.rcvNote, "降压药怎么选")
            .findViewById<View>(R.id.flReview).performClick()
        // The review badge opens a dialog; its texts must include the title-level audit reason.
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.toString(), dialog.any { "标题：标题含药品推广" in it })

        // an account the IM does not know cannot be messaged or added
        val stranger = open(DoctorDetailActivity::class.java, "d200003")
        TestBackend.await { stranger.mBinding!!.tvName.text.toString() == "陈涛" }
        stranger.mBinding!!.tvMessage.performClick()
        assertEquals("该账号暂不支持添加", latestToast())
        ToastUtils.cancel()
    }

    @Test
    fun aNotesPageThatCannotLoadIsMarkedFailedOnTheFooter() {
        val activity = open(DoctorDetailActivity::class.java, "d200001")
        val adapter = notes(activity)
        val more = adapter.loadMoreModule
        TestBackend.await { adapter.data.size == 1 }
        // Page 1 has one note, so the list asks for page 2; page 2 is empty, and load-more is
        // switched off.
        settle()                                      // the list is short: page 2 is asked for and is empty
        TestBackend.await { !more.isEnableLoadMore }
        offlineAfterNextList(adapter) {
            // The refresh reloads page 1 and turns load-more back on; replacing the list stops the
            // server, so the next page request fails and the footer shows Fail.
            activity.fragment<DoctorContentFragment>().mBinding.mRefreshLayout.autoRefresh()   // page 1, then the connection is lost
            TestBackend.await { more.loadMoreStatus == LoadMoreStatus.Fail }   // page 2, with no connection
        }
    }

    @Test
    fun anExpertNameTypedQuicklyListsTheExpertOnce() {
        ComMonCore.startActivity("DoctorSpecialActivity")
        val list = Robolectric.buildActivity(DoctorSpecialActivity::class.java, nextStarted()!!).setup().get()
        val adapter = list.mBinding!!.rcvDoctor.adapter as com.yn.medic.home.biz.adapter.DoctorSpecialAdapter
        TestBackend.await { adapter.data.size == 1 }
        val asked = expertSearches()
        list.mBinding!!.etContent.setText("周")
        // The second text is set before the first search is answered, so two first-page requests
        // are in flight.
        list.mBinding!!.etContent.setText("周雅")       // before the answer for 周: two first pages on the way
        val end = System.currentTimeMillis() + 10_000   // both answered before either is shown
        // Waits up to 10 s until both requests are logged, then 300 ms more and a looper run, so
        // both answers have been delivered before the check.
        while (expertSearches() < asked + 2 && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(300)
        HomeScreens.idle()
        // Only the 周雅 result is listed, once, after both answers.
        assertEquals(listOf("周雅"), adapter.data.map { it.name })
    }

    @Test
    fun expertListSearchesAsYouTypeAndPages_expertPageShowsHoursAndHospital() {
        ComMonCore.startActivity("DoctorSpecialActivity")
        val list = Robolectric.buildActivity(DoctorSpecialActivity::class.java, nextStarted()!!).setup().get()
        val rcv = list.mBinding!!.rcvDoctor
        val adapter = rcv.adapter as com.yn.medic.home.biz.adapter.DoctorSpecialAdapter
        TestBackend.await { adapter.data.size == 1 }
        settle()                                      // the list is short: the next page is asked for and is empty
        TestBackend.await { !adapter.loadMoreModule.isEnableLoadMore }

        list.mBinding!!.etContent.setText("李")
        // A name with no match empties the list and shows 未找到医生信息; the toast is cancelled so the
        // next check does not see it again.
        TestBackend.await { latestToast() == "未找到医生信息" && adapter.data.isEmpty() }
        ToastUtils.cancel()
        list.mBinding!!.etContent.setText("周")
        TestBackend.await { adapter.data.size == 1 }
        rowWith(rcv, "周雅").performClick()
        val started = nextStarted()!!
        // A click on an expert row starts the detail screen with that expert's IM account.
        assertEquals("d200004", started.getStringExtra("doctor_im_key"))

        val page = Robolectric.buildActivity(DoctorSpecialDetailActivity::class.java, started).setup().get()
        TestBackend.await { page.mBinding!!.tvName.text.toString() == "周雅" }
        settle()
        val intros = page.supportFragmentManager.fragments.filterIsInstance<ExpertIntroFragment>()
        // Two ExpertIntroFragment instances exist, and the first one added is the one checked.
        assertEquals(2, intros.size)                  // the pager's tab and the one in flIntroduce
        val intro = intros.first().mBinding
        TestBackend.await { intro.qualityView.tvHospital.text.toString() == "西山人民医院" }
        assertEquals("周二上午、周四下午", intro.projectView.tvTime.text.toString())
        assertEquals(2, intro.projectView.rcvExecl.adapter!!.itemCount)
        assertEquals("CA-2004", intro.qualityView.tvCaCode.text.toString())
        // The certificate period is shown as start and end dates joined by a dash.
        assertEquals("2024-01-01-2030-12-31", intro.qualityView.tvTime.text.toString())
        settle()
        assertTrue(texts(intro.qualityView.rcvDepart).contains("针灸科"))
        assertFalse(page.mBinding!!.tvMessage.visibility == View.GONE)
    }
}
