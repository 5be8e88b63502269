/*
 * Robolectric tests walk the hospital list, a department's detail page and the department doctors
 * list. They check the server-side filters and the intents that rows and buttons start. The list
 * screens use a DropDownMenu, whose tab strip, popup panels and content are reached by child index
 * through tab, popup and content. pick opens a tab and taps an option in its popup. launch builds
 * the activity from the intent the last start queued and asserts its class, so each start is
 * followed by one launch. The call tests write user_role to storage to switch between visitor and
 * user.
 */
package com.yn.medic.home.biz

import com.lorvozo.doctor.chat.work.latestToast
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.widget.drop.DropDownMenu
import com.yn.medic.home.biz.HomeKit.app
import com.yn.medic.home.biz.HomeKit.nextStarted
import com.yn.medic.home.biz.HomeKit.rowWith
import com.yn.medic.home.biz.HomeKit.settle
import com.lorvozo.doctor.chat.work.texts
import com.yn.medic.home.biz.depart.DepartDetailActivity
import com.yn.medic.home.biz.doctor.DoctorActivity
import com.yn.medic.home.biz.doctor.DoctorDetailActivity
import com.yn.medic.home.biz.hospital.HospitalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1500dp")
class HospitalDepartTest {

    /** 东城 as the home page hands it on: ganged departments. */
    private val dongcheng = HospitalBean(id = 1, name = "东城社区卫生服务中心", departmentGanged = true)

    @Before
    fun setUp() = HomeScreens.init()

    /**
     * Tab n is read at child index 2n of the strip, so only even children are treated as tabs.
     */
    private fun tab(menu: DropDownMenu, index: Int) = ((menu.getChildAt(0) as ViewGroup).getChildAt(index * 2) as TextView)
    /**
     * Popup panels are the children, one per tab index, of the third child's third child. content
     * takes the first child of that same third child.
     */
    private fun popup(menu: DropDownMenu, index: Int): View = ((menu.getChildAt(2) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(index)
    private fun content(menu: DropDownMenu): View = (menu.getChildAt(2) as ViewGroup).getChildAt(0)

    /** Opens the menu tab and taps the option with this text. */
    private fun pick(menu: DropDownMenu, index: Int, option: String) {
        tab(menu, index).performClick()
        rowWith(popup(menu, index), option).performClick()
    }

    private fun <T : android.app.Activity> launch(cls: Class<T>): T =
        Robolectric.buildActivity(cls, nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }).setup().get()

    @Test
    fun hospitalListFiltersByAreaAndLevelFromTheServer_andOpensAHospital() {
        ComMonCore.startActivity("HospitalActivity")
        val menu = launch(HospitalActivity::class.java).mBinding!!.dropDownMenu
        val list = content(menu) as RecyclerView
        // The hospital rows (2) and the area options (5) both come from the server, so the wait
        // covers both before any pick.
        TestBackend.await { list.adapter!!.itemCount == 2 && (popup(menu, 0) as RecyclerView).adapter!!.itemCount == 5 }

        pick(menu, 0, "徐汇")                     // areas come from the server
        TestBackend.await { list.adapter!!.itemCount == 1 }
        assertTrue("西山人民医院" in texts(list.also { settle() }))
        assertEquals("徐汇", tab(menu, 0).text.toString())

        // Filters combine: level one together with the chosen area leaves no hospital.
        pick(menu, 1, "一级")                     // no first-level hospital in 徐汇
        TestBackend.await { list.adapter!!.itemCount == 0 }
        pick(menu, 0, "全部地区")
        // Resetting the area keeps the level filter, so one hospital remains rather than the first
        // two.
        TestBackend.await { list.adapter!!.itemCount == 1 }
        assertEquals("全部地区", tab(menu, 0).text.toString())

        // The detail screen is in the discover package, so its route is registered by hand before
        // the row click.
        ComMonRouter.routes["HospitalDetailActivity"] = "com.yn.medic.discover.biz.doctor.HospitalDetailActivity"
        rowWith(list, "东城社区卫生服务中心").performClick()
        val detail = nextStarted()!!
        assertEquals("com.yn.medic.discover.biz.doctor.HospitalDetailActivity", detail.component!!.className)
        // The hospital's IM id is passed under doctor_im_key.
        assertEquals("h300001", detail.getStringExtra("doctor_im_key"))
    }

    /** 内科 of 东城 as the home page opens it, once its two doctors are in. */
    private fun openInternalMedicine(): DepartDetailActivity {
        ComMonCore.startActivity("DepartDetailActivity", bundleOf(
            "depart_pid_key" to 1, "depart_type_key" to "departId", "depart_index_key" to 0, "hospital_info_key" to dongcheng))
        // The page is returned only once its two doctors are in the list.
        return launch(DepartDetailActivity::class.java).also { page ->
            TestBackend.await { page.mBinding!!.rcvDoctor.adapter!!.itemCount == 2 }
        }
    }

    @Test
    fun departmentDetailShowsIntroAndDoctors_callGatesVisitors_moreOpensTheDepartmentDoctors() {
        val binding = openInternalMedicine().mBinding!!
        assertTrue(texts(binding.tvContent).any { "常见内科疾病诊治" in it })

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // user_role is read when the call icon is tapped, so changing it between clicks switches
        // the gate without reopening the page.
        SpMMKVUtils.put("user_role", "VISITOR")
        rowWith(binding.rcvDoctor, "张明").findViewById<View>(R.id.ivCall).performClick()
        // A visitor gets the basic-info dialog and no dialer, even with CALL_PHONE granted.
        assertTrue("请完善基本信息后，使用该功能" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertNull(nextStarted())

        SpMMKVUtils.put("user_role", "USER")
        rowWith(binding.rcvDoctor, "张明").findViewById<View>(R.id.ivCall).performClick()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // As USER, the tap dials the doctor's own number.
        assertEquals("tel:13900000001", dial.dataString)

        rowWith(binding.rcvDoctor, "刘洁").performClick()
        assertEquals("d200002", nextStarted()!!.getStringExtra("doctor_im_key"))

        binding.tvMore.performClick()
        val more = nextStarted()!!
        assertEquals(DoctorActivity::class.java.name, more.component!!.className)
        // More opens the doctors list for the parent department id the page was given.
        assertEquals(1, more.getIntExtra("depart_pid_key", 0))
    }

    @Test
    fun aVisitorWhoFirstAllowsCallsGetsTheBasicInfoDialogNotTheDialer() {
        val page = openInternalMedicine()
        SpMMKVUtils.put("user_role", "VISITOR")
        rowWith(page.mBinding!!.rcvDoctor, "张明").findViewById<View>(R.id.ivCall).performClick()
        // Without CALL_PHONE the tap first requests the permission, which shows up as a started
        // REQUEST_PERMISSIONS intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted()!!.action)   // asked first
        val call = arrayOf(Manifest.permission.CALL_PHONE)
        shadowOf(app).grantPermissions(*call)
        // The grant result is delivered by hand. The role is switched to USER only afterwards, so
        // the dialog must come from the visitor role in force when the grant arrived.
        page.onRequestPermissionsResult(30001, call, intArrayOf(PackageManager.PERMISSION_GRANTED))
        SpMMKVUtils.put("user_role", "USER")
        assertNull(nextStarted())
        assertTrue("请完善基本信息后，使用该功能" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun departmentDoctorsFilterByParentChildAndTypedName_andOpenADoctor() {
        // The start comes from the application context, so it needs FLAG_ACTIVITY_NEW_TASK. It
        // carries the same extras the department page sends.
        app.startActivity(Intent(app, DoctorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtras(bundleOf("depart_pid_key" to 1, "depart_index_key" to 0, "hospital_info_key" to dongcheng)))
        val binding = launch(DoctorActivity::class.java).mBinding!!
        val menu = binding.dropDownMenu
        val doctors = (content(menu) as ViewGroup).let { it.findViewById<RecyclerView>(R.id.rcvDoctor) }
        val parents = popup(menu, 0).findViewById<RecyclerView>(R.id.rcvParent)
        val children = popup(menu, 0).findViewById<RecyclerView>(R.id.rcvChild)
        // Parent departments load from the server, and two must be present before the tab is
        // opened.
        TestBackend.await { parents.adapter!!.itemCount == 2 }

        tab(menu, 0).performClick()
        // The hospital is ganged, so picking a parent loads its sub-departments, three of them
        // here.
        rowWith(parents, "内科").performClick()           // ganged: its sub-departments load
        TestBackend.await { children.adapter!!.itemCount == 3 }
        rowWith(children, "内分泌科").performClick()
        TestBackend.await { doctors.adapter!!.itemCount >= 1 }
        settle()
        // Only the two known names are kept from the list texts, so other text does not matter.
        // The chosen sub-department lists just one of them.
        assertEquals(listOf("刘洁"), texts(doctors).filter { it == "刘洁" || it == "张明" })

        binding.etContent.setText("张")                   // nobody named 张 in 内分泌科
        // The filter runs as the text changes, with no search action, and a name with no match
        // raises the not-found toast.
        TestBackend.await { latestToast() == "未找到医生信息" }
        ToastUtils.cancel()
        // Clearing the text brings the sub-department's unfiltered doctors back.
        binding.etContent.setText("")
        TestBackend.await { texts(doctors.also { settle() }).contains("刘洁") }

        rowWith(doctors, "刘洁").performClick()
        val detail = nextStarted()!!
        assertEquals(DoctorDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("d200002", detail.getStringExtra("doctor_im_key"))
    }
}
