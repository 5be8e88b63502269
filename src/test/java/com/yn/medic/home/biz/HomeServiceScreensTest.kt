/*
 * Robolectric tests open five home service screens by route name and check each against the test
 * backend: the health QR page, the recommended-doctor web page, the local map, reservation info
 * with sharing, and the hospital intro. Each test starts the route with ComMonCore.startActivity,
 * sometimes with a bundle of extras, and then builds the activity with HomeScreens.started, so the
 * route call must come first. Results are read from toasts, started intents, shadowed WebView and
 * map state, and the backend's request log.
 */
package com.yn.medic.home.biz

import com.lorvozo.doctor.chat.work.AlbumProvider
import com.lorvozo.doctor.chat.work.latestToast
import com.lorvozo.doctor.chat.work.weChatReportsTheShareSent
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.route.ComMonCore
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.yn.medic.home.biz.adapter.ReserveInfoAdapter
import com.yn.medic.home.biz.component.LocalMapActivity
import com.yn.medic.home.biz.hospital.HospitalIntroActivity
import com.yn.medic.home.biz.menu.HomeUHealthActivity
import com.yn.medic.home.biz.third.RecommendDoctorActivity
import com.yn.medic.home.biz.view.ReserveInfoActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeServiceScreensTest {

    @Before
    fun setUp() = HomeScreens.init()

    @Test
    fun uHealthQrIsRefusedForwardUntilSavedThenGoesToWeChat() {
        ComMonCore.startActivity("HomeUHealthActivity")
        val activity = HomeScreens.started<HomeUHealthActivity>()
        // HomeScreens.tap waits 650 ms before clicking so the click is not dropped as a repeat.
        // Forwarding before any save is refused with a toast.
        HomeScreens.tap(activity.mBinding.btnForward)
        assertEquals("请先保存二维码", latestToast())

        // Saving writes through the media store, so a test provider is registered under its
        // authority and the media read permissions are granted before the save.
        Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        activity.mBinding.btnSave.performClick()
        assertEquals("保存成功", latestToast())
        HomeScreens.tap(activity.mBinding.btnForward)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // Once the QR is saved, forward sends an ACTION_SEND intent addressed to the
        // com.tencent.mm package.
        assertEquals("com.tencent.mm", share.`package`)
    }

    @Test
    fun recommendedDoctorPageOpensWithTheAuthorizationCode() {
        TestBackend.signIn("13700002002")
        ComMonCore.startActivity("RecommendDoctorActivity")
        val activity = HomeScreens.started<RecommendDoctorActivity>()
        val web = activity.mBinding!!.mWebView.view as android.webkit.WebView
        // The page URL is loaded asynchronously after the screen opens, so the test waits for the
        // WebView's last loaded URL.
        TestBackend.await { shadowOf(web).lastLoadedUrl != null }
        // The code parameter is not fixed, so only its shape of eight word characters is matched.
        // The channel and app codes must match exactly.
        assertTrue(Regex("https://open.wdjky.com/lightapp/index\\?code=\\w{8}&channelCode=10140&lightAppCode=10510")
            .matches(shadowOf(web).lastLoadedUrl))
    }

    @Test
    fun localMapMarksTheGivenPlaceWithTheThemeColouredCircle() {
        ComMonCore.startActivity("LocalMapActivity", bundleOf("loc_lat_key" to 31.23, "loc_lng_key" to 121.47))
        val activity = HomeScreens.started<LocalMapActivity>()
        // The MapView is the first child of flMap. It must carry exactly one marker, at the
        // latitude from the extras, and exactly one circle of radius 50 filled with the colour
        // #00CDAC.
        val map = (activity.mBinding.flMap.getChildAt(0) as MapView).map
        assertEquals(31.23, map.markers.single().position.latitude, 0.0)
        assertEquals(Color.parseColor("#00CDAC"), map.circles.single().fillColor)
        assertEquals(50.0, map.circles.single().radius, 0.0)
    }

    @Test
    fun reservationInfoListsSessionsAndSharesToAChat() {
        TestBackend.signIn("13700002003")
        ComMonCore.startActivity("ReserveInfoActivity", bundleOf("reserve_id_key" to 1))
        val activity = HomeScreens.started<ReserveInfoActivity>()
        val adapter = activity.mBinding!!.rcvReserve.adapter as ReserveInfoAdapter
        // The header title and the rows arrive separately, so the wait needs both the two sessions
        // and a non-empty title before either is read.
        TestBackend.await { adapter.data.size == 2 && adapter.headerLayout!!.findViewById<android.widget.TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals("老年人免费体检", adapter.headerLayout!!.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        assertEquals("立即预约", adapter.data[0].statusFormatInfo)

        // Shares are counted from the backend log lines for share posts that returned 200, so each
        // count is one request that reached the server.
        fun shares() = TestBackend.server.logLines.count { it == "POST /api/v1/user/appointmentinfo/share -> 200" }
        adapter.headerLayout!!.findViewById<android.view.View>(R.id.llShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvFriends).performClick()
        // The friends share is posted only after weChatReportsTheShareSent runs, so the count
        // reaches one after that call.
        weChatReportsTheShareSent()
        TestBackend.await { shares() == 1 }

        // The 650 ms pause clears the repeat-click window before the share button is used again.
        Thread.sleep(650)
        adapter.headerLayout!!.findViewById<android.view.View>(R.id.llShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvPrivate).performClick()
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A private share opens a conversation picker. The picker gets the reservation wrapped as
        // a NoteBean whose title is the reservation title.
        assertEquals("TUIRecentConversationActivity", pick.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("老年人免费体检", pick.getParcelableExtra<NoteBean>("discover_note_key")!!.title)

        // The chat's send is simulated by posting on EventBus a ChatEvent tagged FROM_RESERVE. The
        // screen must then post the second share and show the success toast.
        EventBus.getDefault().post(ChatEvent().setSendType(1).setChatId("d200001").setContent("一起去体检").setFrom(ReserveInfoActivity.FROM_RESERVE))
        TestBackend.await { shares() == 2 && latestToast() == "分享成功" }
    }

    @Test
    fun hospitalIntroShowsTheChosenPageOrTheGeneralIntro() {
        val hospital = HospitalBean(id = 1, name = "东城社区卫生服务中心")
        // The intro type is passed by its IntroType name and picks which text loads, and the title
        // extra sets the heading.
        ComMonCore.startActivity("HospitalIntroActivity", bundleOf("hospital_info_key" to hospital, "intro_type_key" to IntroType.honor.name, "intro_title_key" to "资质荣誉"))
        val honor = HomeScreens.started<HospitalIntroActivity>()
        TestBackend.await { honor.mBinding!!.tvContent.text.contains("市级示范社区卫生服务中心") }
        assertEquals("资质荣誉", honor.mBinding!!.tvTitle.text.toString())

        // With the content type and no title extra, the general intro text is loaded instead.
        ComMonCore.startActivity("HospitalIntroActivity", bundleOf("hospital_info_key" to hospital, "intro_type_key" to IntroType.content.name))
        val content = HomeScreens.started<HospitalIntroActivity>()
        TestBackend.await { content.mBinding!!.tvContent.text.contains("门诊时间") }
    }
}
