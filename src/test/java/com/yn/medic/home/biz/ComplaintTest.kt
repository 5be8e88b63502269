/*
 * Robolectric tests for patient complaints against the TestBackend. The first test goes through
 * the anonymous form's checks, submits a complaint and finds it in the "my complaints" lists. The
 * second creates a complaint directly through ComplaintPresenter, then opens its detail screen and
 * checks the image viewer. Screens are started by route name with ComMonCore and picked up with
 * HomeScreens.started after HomeScreens.init has run.
 */
package com.yn.medic.home.biz

import com.lorvozo.doctor.chat.work.latestToast
import androidx.core.os.bundleOf
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.route.ComMonCore
import com.yn.medic.home.biz.adapter.ComplaintAdapter
import com.yn.medic.home.biz.adapter.ComplaintImageAdapter
import com.yn.medic.home.biz.adapter.ComplaintTypeAdapter
import com.yn.medic.home.biz.complaint.ComplaintActivity
import com.yn.medic.home.biz.complaint.ComplaintInfoActivity
import com.yn.medic.home.biz.complaint.ComplaintMineActivity
import com.yn.medic.home.biz.complaint.fragment.ComplaintFragment
import com.yn.medic.home.biz.complaint.hospital.ComplaintAnonymousFragment
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.presenter.ComplaintPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComplaintTest {

    @Before
    fun setUp() = HomeScreens.init()

    @Test
    fun anonymousComplaintNeedsTypeAndTextThenListsAsPending() {
        TestBackend.signIn("13700002001")
        // The hospital travels under qr_code_key, as when the complaint screen is reached from a
        // scanned code.
        ComMonCore.startActivity("ComplaintActivity", bundleOf("qr_code_key" to HospitalBean(id = 1, name = "东城社区卫生服务中心")))
        val activity = HomeScreens.started<ComplaintActivity>()
        // Pager page 1 holds the anonymous form; idle lets its fragment attach before it is looked
        // up.
        activity.mBinding.mViewPager.currentItem = 1
        HomeScreens.idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ComplaintAnonymousFragment>().single()
        val types = form.mBinding.rcvOptions.adapter as ComplaintTypeAdapter
        TestBackend.await { types.data.size == 3 }

        // The checks run in order: the type is checked first, then the text, and text of only
        // spaces counts as empty.
        HomeScreens.tap(form.mBinding.btnSubmit)
        assertEquals("请选择投诉类型", latestToast())
        // The type is chosen by calling the adapter's item listener directly with position 1.
        types.getOnItemClickListener()!!.onItemClick(types, form.mBinding.rcvOptions, 1)
        form.mBinding.etContent.setText("   ")
        HomeScreens.tap(form.mBinding.btnSubmit)
        assertEquals("请输入投诉内容", latestToast())
        form.mBinding.etContent.setText("挂号排队太久")
        HomeScreens.tap(form.mBinding.btnSubmit)
        TestBackend.await { activity.isFinishing }

        ComMonCore.startActivity("ComplaintMineActivity")
        val mine = HomeScreens.started<ComplaintMineActivity>()
        val lists = mine.supportFragmentManager.fragments.filterIsInstance<ComplaintFragment>()
        // Each of the three list fragments is told apart by its complaint_category_key argument:
        // 0, 1 or 2.
        fun rows(page: Int) = (lists.first { it.arguments!!.getInt("complaint_category_key") == page }.mBinding.rcvComplaint.adapter as ComplaintAdapter).data
        // The new complaint appears in lists 0 and 1 but not in list 2, shown as 待处理 with the type
        // 就医流程.
        TestBackend.await { lists.size == 3 && rows(0).size == 1 && rows(1).size == 1 }
        assertEquals(0, rows(2).size)
        assertEquals("就医流程", rows(0)[0].type)
        assertEquals("待处理", rows(1)[0].stateFormat)
    }

    @Test
    fun complaintInfoShowsItsImagesInTheViewer() {
        TestBackend.signIn("13700002004")
        var created: ComplaintBean? = null
        // A do-nothing view that only keeps the complaint the presenter reports back.
        val view = object : ComplaintContract.ViewPush {
            override fun getComplaintType(result: MutableList<ComplaintTypeBean>) {}
            override fun getComplaint(item: ComplaintBean) { created = item }
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun toLogin() {}
            override fun onErrorCode(response: Response<*>?) {}
            override fun showMsg(msg: String?) {}
        }
        ComplaintPresenter(view).asyncComplaint("服务态度", "态度差", listOf(MediaParamBean("http://127.0.0.1/oss/a.png")))
        TestBackend.await { created != null }

        ComMonCore.startActivity("ComplaintInfoActivity", bundleOf("complaint_id_key" to created!!.id))
        val info = HomeScreens.started<ComplaintInfoActivity>()
        val images = info.mBinding!!.rcvImage.adapter as ComplaintImageAdapter
        TestBackend.await { images.data.size == 1 }
        assertEquals("服务态度", info.mBinding!!.tvType.text.toString())
        // A complaint still pending shows the waiting text and keeps the llContent section hidden.
        assertEquals("投诉正在处理中，请耐心等待", info.mBinding!!.tvResultHit.text.toString())
        assertFalse(info.mBinding!!.llContent.isShown)

        // measure(0, 0) uses unspecified specs; the layout then binds the first image row so it
        // can be clicked.
        info.mBinding!!.rcvImage.measure(0, 0); info.mBinding!!.rcvImage.layout(0, 0, 1080, 400)
        info.mBinding!!.rcvImage.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
