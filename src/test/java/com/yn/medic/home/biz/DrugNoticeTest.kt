/*
 * Robolectric tests drive the drug list and notice screens and check what their adapters hold and
 * which intents they start. Each test opens its screen with ComMonCore.startActivity and then
 * builds it with HomeScreens.started, which uses the intent that route call queued, so the route
 * call must come first. Lists load from TestBackend, so every check on rows waits first. setUp
 * resets the backend, storage, router and permission helper before each test.
 */
package com.yn.medic.home.biz

import com.lorvozo.doctor.chat.work.latestToast
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.core.route.ComMonCore
import com.tencent.imsdk.v2.V2TIMManager
import com.yn.medic.home.biz.adapter.DrugMedicalAdapter
import com.yn.medic.home.biz.adapter.NoticeAdapter
import com.yn.medic.home.biz.drug.DrugActivity
import com.yn.medic.home.biz.notice.NoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DrugNoticeTest {

    @Before
    fun setUp() = HomeScreens.init()

    @Test
    fun drugListSearchesByNameShowsADetailAndDials() {
        ComMonCore.startActivity("DrugActivity")
        val activity = HomeScreens.started<DrugActivity>()
        val binding = activity.mBinding!!
        val adapter = binding.rcvDrug.adapter as DrugMedicalAdapter
        // The list fills asynchronously, so the test waits until all four drugs are in the adapter
        // before reading the update time.
        TestBackend.await { adapter.data.size == 4 }
        assertEquals("更新于：2024-05-03", binding.tvTime.text.toString())

        binding.ivSearch.performClick()
        binding.etContent.setText("二甲")
        // The query is submitted through the IME search action on the input, and a partial name
        // narrows the four drugs to one.
        binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.await { adapter.data.size == 1 }
        assertEquals("二甲双胍片", adapter.data[0].name)

        binding.etContent.setText("没有这种药")
        binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query with no match empties the list and raises the not-found toast rather than
        // keeping the earlier result.
        TestBackend.await { adapter.data.isEmpty() }
        assertEquals("未找到药品信息", latestToast())

        binding.tvCancel.performClick()
        // Cancelling the search brings back the full list of four.
        TestBackend.await { adapter.data.size == 4 }
        // Rows only get view holders after a measure and layout pass, so the RecyclerView is laid
        // out at a fixed 1080 by 1920 before findViewHolderForAdapterPosition is called.
        binding.rcvDrug.measure(0, 0); binding.rcvDrug.layout(0, 0, 1080, 1920)
        // each label keeps its own colour: 阿司匹林's 医保 stays green beside 阿莫西林's yellow 处方
        val aspirin = binding.rcvDrug.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.name == "阿司匹林肠溶片" })!!.itemView
        val label = aspirin.findViewById<TextView>(R.id.tvCoordinate).background as GradientDrawable
        assertEquals(Color.parseColor("#00CDAC"), label.color!!.defaultColor)
        binding.rcvDrug.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // CALL_PHONE is granted first so the call button goes to the dialer instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        binding.tvCall.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:12320", dial.data.toString())
    }

    @Test
    fun theAccountWithoutDialingGetsNoDialerFromTheCallButton() {
        // The IM login happens before the screen opens, and the logout only after the click, so
        // this account is signed in while the call button is handled.
        V2TIMManager.getInstance().login("D000001", null)
        ComMonCore.startActivity("DrugActivity")
        val activity = HomeScreens.started<DrugActivity>()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.mBinding!!.tvCall.performClick()
        V2TIMManager.getInstance().logout(null)
        // No activity is started even though CALL_PHONE was granted.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noticesListOpensOneAndALaterPageAddsItsRows() {
        ComMonCore.startActivity("NoticeActivity")
        val activity = HomeScreens.started<NoticeActivity>()
        val adapter = activity.mBinding!!.rcvNotice.adapter as NoticeAdapter
        TestBackend.await { adapter.data.size == 2 }
        assertEquals("流感疫苗开始接种", adapter.data[0].title)

        // The item click listener is invoked directly with position 0 rather than through a view
        // click.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.mBinding!!.rcvNotice, 0)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewerActivity::class.java.name, open.component!!.className)
        // The web viewer receives the notice's HTML body under web_url_key, not a URL.
        assertEquals("<p>60岁以上居民免费接种。</p>", open.getStringExtra("web_url_key"))

        // getNotices is fed a later page by hand, and its rows are appended to the two already
        // shown rather than replacing them, so the new row lands at index 2.
        activity.getNotices(NoticeBean(rows = listOf(NoticeBean(title = "第二页公告"))))
        assertEquals(3, adapter.data.size)
        assertEquals("第二页公告", adapter.data[2].title)
    }
}
