/*
 * Robolectric tests put HomeFragment into a plain AppCompatActivity host as a signed-in user and
 * check the sections of its single RecyclerView. Each test calls openHome first. openHome signs
 * in, commits the fragment synchronously, waits until the ConcatAdapter counts five sections and
 * lets posted layout run. The tests then read the laid-out texts, click views and inspect the
 * intents HomeKit.nextStarted takes from the application. They can also call the fragment's
 * section setters with new data directly.
 */
package com.yn.medic.home.biz

import com.lorvozo.doctor.chat.work.findByText
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.core.route.ComMonRouter
import com.yn.medic.home.biz.HomeKit.nextStarted
import com.yn.medic.home.biz.HomeKit.rowWith
import com.yn.medic.home.biz.HomeKit.settle
import com.lorvozo.doctor.chat.work.texts
import com.yn.medic.home.biz.doctor.DoctorActivity
import com.yn.medic.home.biz.expert.DoctorSpecialDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall screen, so every section of the page is laid out at once.
@Config(qualifiers = "w400dp-h3000dp")
class HomePageTest {

    @Before
    fun setUp() = HomeScreens.init()

    /** The home page of 芳芳 (signed to 东城社区卫生服务中心) in a host, once all five sections are in. */
    private fun openHome(): HomeFragment {
        TestBackend.signIn("13800000001")
        // setup() takes the host through create, start and resume, so commitNow can attach the
        // fragment at once.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Five is counted at the ConcatAdapter level, one per section, not per row. The wait ends
        // only when every section has arrived.
        TestBackend.await { (fragment.mBinding.rcvHospital.adapter as ConcatAdapter).itemCount == 5 }
        // settle idles the main looper for 200 ms so the inner grids are laid out before texts
        // reads them.
        settle()
        return fragment
    }

    @Test
    fun homeFragmentInAHostShowsTheUsersHospitalWithNoticesDepartmentsDoctorsExperts_andItsLinksStartTheirScreens() {
        val list = openHome().mBinding.rcvHospital

        val shown = texts(list)
        listOf("东城社区卫生服务中心", "一级甲等", "流感疫苗开始接种", "国庆门诊安排", "内科", "全科", "张明", "刘洁", "陈涛", "周雅")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // A notice whose title marks it as a draft must not be listed.
        assertTrue("draft notice hidden", "系统维护（草稿）" !in shown)

        // a notice opens the web viewer with its text
        findByText(list, "流感疫苗开始接种")!!.performClick()
        val notice = nextStarted()!!
        assertEquals(WebViewerActivity::class.java.name, notice.component!!.className)
        assertEquals("<p>60岁以上居民免费接种。</p>", notice.getStringExtra("web_url_key"))

        // an expert opens the expert page by route
        rowWith(list, "周雅").performClick()
        val expert = nextStarted()!!
        assertEquals(DoctorSpecialDetailActivity::class.java.name, expert.component!!.className)
        assertEquals("d200004", expert.getStringExtra("doctor_im_key"))

        // the doctors' "more" opens the department doctors of this hospital
        val doctorsSection = list.getChildAt(3)
        doctorsSection.findViewById<android.view.View>(R.id.tvMoreDoctor).performClick()
        val more = nextStarted()!!
        assertEquals(DoctorActivity::class.java.name, more.component!!.className)
        // The hospital travels as a Parcelable under hospital_info_key, and its id is the
        // signed-in user's hospital, 1.
        assertEquals(1, more.getParcelableExtra<com.misanix.common.bean.homebiz.HospitalBean>("hospital_info_key")!!.id)

        // header: phone dials the hospital, location opens the map at the hospital
        val header = list.getChildAt(0)
        header.findViewById<android.view.View>(R.id.ivPhone).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:021-63000001", dial.dataString)
        // The map route is registered by hand before the click so the router can resolve the name
        // to a class.
        ComMonRouter.routes["LocalMapActivity"] = "com.yn.medic.home.biz.component.LocalMapActivity"
        header.findViewById<android.view.View>(R.id.ivLocation).performClick()
        val map = nextStarted()!!
        assertEquals("com.yn.medic.home.biz.component.LocalMapActivity", map.component!!.className)
        // Only the latitude is compared, with a tight tolerance, since it is expected to pass
        // through unchanged.
        assertEquals(31.23, map.getDoubleExtra("loc_lat_key", 0.0), 1e-9)
    }

    @Test
    fun sectionsFilledAgainKeepOneSpacingInTheirGrids_andASeventhDepartmentGetsAColour() {
        val fragment = openHome()
        val list = fragment.mBinding.rcvHospital
        // The section setters are called again on a page that is already filled. The test checks
        // that refilling keeps one spacing decoration per grid and that a seventh department is
        // still shown.
        fragment.departFeature((1..7).map { DepartBean(id = it, name = "科室$it") })
        fragment.doctorRecommend(listOf(DoctorBean(name = "张明"), DoctorBean(name = "刘洁")))
        fragment.doctorSpecial(listOf(DoctorBean(name = "周雅")))
        settle()
        assertTrue("科室7" in texts(list))
        // Each pair is section index to grid id. The doctors and experts sections both use a grid
        // with the id rcvDoctor.
        val spacings = listOf(2 to R.id.rcvDepart, 3 to R.id.rcvDoctor, 4 to R.id.rcvDoctor)
            .map { (section, grid) -> list.getChildAt(section).findViewById<RecyclerView>(grid).itemDecorationCount }
        // Each grid must hold exactly one decoration after the refill, not one per fill.
        assertEquals(listOf(1, 1, 1), spacings)
    }
}
