/*
 * Hosts discover fragments and screens against the test backend and checks what each lists or
 * opens. setUp starts the backend and initialises the key-value store and the router before every
 * test. host adds a fragment to a bare AppCompatActivity with commitNow, so the fragment's view
 * exists once it returns. Lists are read from the DiscoverAdapter's data, and rows are reached
 * after list lays the RecyclerView out at a fixed size. Every server reply is awaited through
 * TestBackend.await before anything is asserted.
 */
package com.yn.medic.discover.biz

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.adapter.DiscoverDoctorAdapter
import com.yn.medic.discover.biz.doctor.FamousDoctorDetailActivity
import com.yn.medic.discover.biz.doctor.HospitalDetailActivity
import com.yn.medic.discover.biz.home.fragment.DiscoverFragment
import com.yn.medic.discover.biz.home.fragment.DiscoverTabFragment
import com.yn.medic.discover.biz.home.fragment.DoctorFragment
import com.yn.medic.discover.biz.home.fragment.MineNoteFragment
import com.yn.medic.discover.biz.topic.TopicNoteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before every test. The storage and the router are initialised on the same
        // application the screens use.
        TestBackend.start()
        SpMMKVUtils.initMmkv(app)
        ComMonRouter.init(app)
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so requireView works on the fragment returned. A
        // plain commit would leave the transaction pending.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Measures and lays out the list at exactly 1080 by 4000 pixels, so its rows are bound and
     * findViewHolderForAdapterPosition can return them.
     */
    private fun list(root: View): RecyclerView = root.findViewById<RecyclerView>(R.id.rcvNote).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the adapter's data directly and needs no layout, so it also covers rows that are not
     * bound.
     */
    private fun notes(root: View): List<NoteBean> = (root.findViewById<RecyclerView>(R.id.rcvNote).adapter as DiscoverAdapter).data

    @Test
    fun secondLevelMenusComeFromTheServerAsTabs() {
        val tabs = host(DiscoverTabFragment.newInstance("recommend"))
        // The recommend menu has two second-level menus, so the pager holds two pages.
        TestBackend.await { tabs.mBinding.mViewPager.adapter?.itemCount == 2 }
        val strip = tabs.mBinding.mTabLayout.getChildAt(0) as android.view.ViewGroup
        assertEquals(listOf("全部", "视频"), (0 until strip.childCount).map { (strip.getChildAt(it) as android.widget.TextView).text.toString() })
    }

    @Test
    fun aMenuWithoutSecondLevelMenusShowsAnEmptyPager() {
        val tabs = host(DiscoverTabFragment.newInstance("image"))
        TestBackend.await { tabs.mBinding.mViewPager.adapter != null }
        // A menu with no second-level menus still gets an adapter, but one with zero pages.
        assertEquals(0, tabs.mBinding.mViewPager.adapter!!.itemCount)
    }

    @Test
    fun feedListsItsMenuTypeAndAnAvatarOpensTheAuthorsPageByRole() {
        val feed = host(DiscoverFragment.newInstance("video"))
        TestBackend.await { notes(feed.requireView()).isNotEmpty() }
        // The video feed lists its two notes in the server's order.
        assertEquals(listOf("颈椎操", "三分钟学会测血糖"), notes(feed.requireView()).map { it.title })

        // The author's role picks the page. This author opens the famous doctor page with the
        // author's id under doctor_im_key.
        list(feed.requireView()).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivAvatar).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FamousDoctorDetailActivity::class.java.name, started.component!!.className)
        assertEquals("d200004", started.getStringExtra("doctor_im_key"))
    }

    @Test
    fun aNoteLikedInTheFeedIsListedInMyLikes() {
        // Signs in the user whose likes list is read at the end.
        TestBackend.signIn("13800000002")
        val feed = host(DiscoverFragment.newInstance("all"))
        TestBackend.await { notes(feed.requireView()).isNotEmpty() }
        val row = notes(feed.requireView()).indexOfFirst { it.title == "我的控糖早餐" }
        // Counts only POST requests to the like endpoint in the server's log.
        val likesSent = { TestBackend.server.logLines.count { it.startsWith("POST") && it.contains("find/note/like") } }
        val before = likesSent()
        list(feed.requireView()).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvPraise).performClick()
        // The row shows as liked at once, before the request is seen by the server.
        assertTrue(notes(feed.requireView())[row].isLikeFormat)
        TestBackend.await { likesSent() > before }

        // Type 0 lists the user's liked notes. The wait passes once the note liked above appears.
        val likes = host(MineNoteFragment.newInstance(type = 0))
        TestBackend.await { notes(likes.requireView()).any { it.title == "我的控糖早餐" } }
    }

    @Test
    fun doctorListShowsEachDoctorWithTheirNotes() {
        val doctors = host(DoctorFragment.newInstance("doctor"))
        // Looks up the adapter afresh on every call rather than holding one instance.
        val adapter = { doctors.requireView().findViewById<RecyclerView>(R.id.rcvNote).adapter as DiscoverDoctorAdapter }
        TestBackend.await { adapter().data.isNotEmpty() }
        // Doctors come in the server's order, each with their own notes. The first doctor has one
        // note.
        assertEquals(listOf("张明", "刘洁", "陈涛"), adapter().data.map { it.name })
        assertEquals(listOf("高血压患者的冬季保养"), adapter().data[0].notes.map { it.title })
    }

    @Test
    fun famousDoctorPageShowsHeaderIntroAndNotesAndOffersToAddAFriend() {
        // The doctor's account logs in first, and then the viewing user, who stays logged in for
        // the page.
        com.tencent.qcloud.tuicore.TUILogin.login(app, "d200004", null)
        com.tencent.qcloud.tuicore.TUILogin.login(app, "u100001", null)
        val intent = Intent(app, FamousDoctorDetailActivity::class.java).putExtra("doctor_im_key", "d200004")
        val page = Robolectric.buildActivity(FamousDoctorDetailActivity::class.java, intent).setup().get()
        TestBackend.await { page.mBinding!!.tvName.text.isNotEmpty() }
        // The account line shows the doctor's IM id after a fixed prefix.
        assertEquals("小信号：d200004", page.mBinding!!.tvAccount.text.toString())
        assertEquals("添加好友", page.mBinding!!.tvMessage.text.toString())

        // The button offers to add a friend. A click starts the contact module's friend profile
        // activity, checked by class name.
        page.mBinding!!.tvMessage.performClick()
        assertEquals("com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun famousDoctorPageWithoutADoctorLoadsNothingAndRefusesTheMessageButton() {
        // Built without the doctor_im_key extra, so there is no doctor to load.
        val page = Robolectric.buildActivity(FamousDoctorDetailActivity::class.java).setup().get()
        page.mBinding!!.tvMessage.performClick()
        // Drains the main looper so the toast from the click has been shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast().view as android.view.ViewGroup
        assertEquals("该账号暂不支持添加", toast.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // Nothing was loaded, so the pager holds zero pages.
        assertEquals(0, page.mBinding!!.mViewPager.adapter!!.itemCount)
        // Cancels the toast so that it does not carry over into later tests.
        com.blankj.utilcode.util.ToastUtils.cancel()
    }

    @Test
    fun hospitalPageLoadsTheHospitalByItsImNumber() {
        // The hospital page takes its id from the same doctor_im_key extra that the doctor page
        // uses.
        val intent = Intent(app, HospitalDetailActivity::class.java).putExtra("doctor_im_key", "h300001")
        val page = Robolectric.buildActivity(HospitalDetailActivity::class.java, intent).setup().get()
        // Waits for the hospital's name to be filled in before its name and level are checked.
        TestBackend.await { page.mBinding!!.tvName.text.isNotEmpty() }
        assertEquals("东城社区卫生服务中心", page.mBinding!!.tvName.text.toString())
        assertEquals("一级甲等", page.mBinding!!.tvLevel.text.toString())
    }

    @Test
    fun topicPageListsTheNotesOfTheTopic() {
        val intent = Intent(app, TopicNoteDetailActivity::class.java).putExtra("discover_topic_title_key", "糖尿病")
        val page = Robolectric.buildActivity(TopicNoteDetailActivity::class.java, intent).setup().get()
        TestBackend.await { notes(page.mBinding!!.root).isNotEmpty() }
        // The topic title is shown with a leading #, and the topic's notes follow in the server's
        // order.
        assertEquals("#糖尿病", page.mBinding!!.tvTitle.text.toString())
        assertEquals(listOf("我的控糖早餐", "三分钟学会测血糖"), notes(page.mBinding!!.root).map { it.title })
    }
}
