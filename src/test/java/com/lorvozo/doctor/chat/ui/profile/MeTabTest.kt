package com.lorvozo.doctor.chat.ui.profile

import com.lorvozo.doctor.chat.work.AlbumProvider
import com.lorvozo.doctor.chat.work.texts
import com.lorvozo.doctor.chat.work.loginThroughScreens
import com.lorvozo.doctor.chat.work.latestToast
import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.event.ProfileEvent
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.lorvozo.doctor.chat.ui.component.QrCodeFragment
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.lorvozo.doctor.chat.ui.profile.MeScreens.app
import com.lorvozo.doctor.chat.ui.profile.MeScreens.idle
import com.lorvozo.doctor.chat.ui.profile.MeScreens.next
import com.lorvozo.doctor.chat.ui.profile.MeScreens.nextIntent
import com.lorvozo.doctor.chat.ui.profile.MeScreens.tapText
import com.lorvozo.doctor.chat.ui.profile.interactive.InteractiveCenterActivity
import com.lorvozo.doctor.chat.ui.profile.interactive.MineInteractiveFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.misanix.common.bean.QrCodeBean
import com.misanix.common.bean.UpdateBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.util.spmm.SpMMKVUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView
import com.tencent.qcloud.tuikit.timcommon.component.activities.SelectionActivity
import com.yn.medic.discover.biz.doctor.FamousDoctorDetailActivity
import com.yn.medic.discover.biz.home.detail.NoteImageDetailActivity
import com.yn.medic.discover.biz.home.fragment.MineNoteFragment
import com.yn.medic.discover.biz.mvp.model.InteractiveModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import com.tencent.qcloud.tuikit.timcommon.R as KitR

/** The "me" tab and the screens it opens, as a signed-in user goes through them. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    /**
     * Collects every ProfileEvent posted while it is registered, so a test can wait for the nth
     * save by the list's size.
     */
    class Events {
        val profile = mutableListOf<ProfileEvent>()

        @Subscribe
        fun onProfile(event: ProfileEvent) {
            profile += event
        }
    }

    /**
     * The IM SDK's current login user; the logout tests expect it to be null once the user has
     * left.
     */
    private fun me(): String = V2TIMManager.getInstance().loginUser

    /**
     * Returns right after getUsersInfo, so this depends on the callback having run before the call
     * returns; if it has not, or onError was called, info!! throws.
     */
    private fun imInfo(id: String): V2TIMUserFullInfo {
        var info: V2TIMUserFullInfo? = null
        V2TIMManager.getInstance().getUsersInfo(listOf(id), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(t: List<V2TIMUserFullInfo>) { info = t[0] }
            override fun onError(code: Int, desc: String?) {}
        })
        return info!!
    }

    private fun follow(imNumber: String, role: String, status: Int) {
        // blockingFirst waits for the server's reply, so the follow exists before the screen under
        // test loads its counts or list.
        InteractiveModel().asyncNoteFollow(hashMapOf("fansImNumber" to imNumber, "fansRole" to role, "status" to status)).blockingFirst()
    }

    private fun settings(): MineSettingActivity {
        // Starts the settings screen through the name route with the own IM id under
        // patient_im_key. next() then takes that intent from the application and sets the activity
        // up.
        ComMonCore.startActivity("MineSettingActivity", bundleOf("patient_im_key" to me()))
        return next()
    }

    /** Logs in through the screens and opens the main screen's me tab: the main screen and its panel. */
    private fun meTab(phone: String): Pair<ActivityController<MainActivity>, ProfileLayout> {
        // loginThroughScreens returns the intent the login hands to the main screen, so the main
        // screen starts as it would after a real login.
        val main = Robolectric.buildActivity(MainActivity::class.java, loginThroughScreens(phone)).setup()
        // Page index 4, the fifth page, is selected, and the ProfileFragment is then found by type
        // among the attached fragments; single() fails if there are none or several.
        main.get().mBinding!!.viewPager.currentItem = 4
        idle()
        return main to main.get().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().view as ProfileLayout
    }

    @Test
    fun meTabShowsTheOwnCardKeepsItsSwitchesSetsTheAddRuleAndOpensItsLinks() {
        val (main, profile) = meTab("13900000001")
        assertEquals("张医生", profile.findViewById<TextView>(R.id.self_nick_name).text.toString())
        assertEquals("d200001", profile.findViewById<TextView>(R.id.self_account).text.toString())
        assertEquals("张医生", imInfo("d200001").nickName)

        profile.findViewById<Switch>(R.id.message_read_switch).performClick()
        profile.findViewById<Switch>(R.id.user_status_switch).performClick()
        // A new ProfileLayout reads the switches afresh, so both being checked shows that the
        // first taps were kept and not only shown.
        val again = ProfileLayout(main.get())
        assertTrue(again.findViewById<Switch>(R.id.message_read_switch).isChecked)
        assertTrue(again.findViewById<Switch>(R.id.user_status_switch).isChecked)

        profile.findViewById<View>(R.id.modify_allow_type).performClick()
        val rule = next<SelectionActivity>()
        tapText(rule.window.decorView, "不允许任何人加我为好友")
        // Picking the rule row writes allowType 2 to the IM profile, and the panel's row then
        // shows the same text.
        assertEquals(2, imInfo("d200001").allowType)
        assertEquals("不允许任何人加我为好友", profile.findViewById<LineControllerView>(R.id.modify_allow_type).content)

        // The task-remind screen is not declared by this app module, so it is added to the shadow
        // package manager for its name route to resolve.
        MeScreens.declare("com.lorvozo.doctor.chat.ui.profile.remind.TaskRemindActivity")
        fun open(id: Int): Intent {
            profile.findViewById<View>(id).performClick()
            // Only the started intent is read; the screens are not set up, so each click leaves
            // exactly one intent in the application's queue.
            return nextIntent()
        }
        assertEquals(SelfDetailActivity::class.java.name, open(R.id.self_detail_area).component!!.className)
        assertEquals("d200001", open(R.id.tvSetting).getStringExtra("patient_im_key"))
        val doctor = open(R.id.tvDoctor)
        assertEquals("DoctorDetailActivity", doctor.component!!.className.substringAfterLast('.'))
        assertEquals("d200001", doctor.getStringExtra("doctor_im_key"))
        assertEquals("DrugActivity", open(R.id.tvDrug).component!!.className.substringAfterLast('.'))
        assertEquals("NoticeActivity", open(R.id.tvNotice).component!!.className.substringAfterLast('.'))
        assertEquals("TaskRemindActivity", open(R.id.llTask).component!!.className.substringAfterLast('.'))
    }

    @Test
    fun ownDetailsSaveNicknameBirthdayAndUploadedAvatarToTheImAndTheServer() {
        loginThroughScreens("13700005001")
        val me = me()
        // The subscriber is registered before the first save, so the event counts 1, 2 and 3 below
        // mark the nickname, birthday and avatar saves in that order.
        val events = Events().also { EventBus.getDefault().register(it) }
        val detail = Robolectric.buildActivity(SelfDetailActivity::class.java).setup().get()
        val binding = detail.mBinding!!

        binding.modifyNickNameLv.performClick()
        // The nickname editor is a popup window, so its fields are reached through Robolectric's
        // latest popup and not the activity's views.
        val card = shadowOf(app).latestPopupWindow.contentView
        card.findViewById<EditText>(KitR.id.popup_card_edit).setText("王医生")
        card.findViewById<View>(KitR.id.popup_card_positive_btn).performClick()
        TestBackend.await { events.profile.size == 1 }
        assertEquals("修改成功", latestToast())
        assertEquals(me, events.profile[0].imNumber)
        assertEquals("王医生", imInfo(me).nickName)
        // the new user's unset signature stays unset (the screen only shows its placeholder)
        assertTrue(imInfo(me).selfSignature.isNullOrEmpty())

        binding.modifyBirthdayLv.performClick()
        val picker = ShadowDialog.getLatestDialog()
        fun datePicker(v: View): DatePicker? = v as? DatePicker
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { datePicker(g.getChildAt(it)) } }
        // DatePicker months start at zero, so updateDate(1980, 4, 6) is 6 May 1980. It reaches the
        // IM profile as 19800506 and the row as "1980-05-06".
        datePicker(picker.window!!.decorView)!!.updateDate(1980, 4, 6)
        tapText(picker.window!!.decorView, "确定")
        TestBackend.await { events.profile.size == 2 }
        assertEquals(19800506L, imInfo(me).birthday)
        assertEquals("1980-05-06", binding.modifyBirthdayLv.content)

        System.setProperty("mxx.oss.url", TestBackend.oss)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Both permissions are granted and the main looper is run one second ahead before the tap
        // on the avatar row.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        binding.faceUrlArea.performClick()
        // Only the start of a picker is checked; the picking and cropping are replaced by the
        // direct result call below.
        assertNotNull(nextIntent())
        // the gallery and crop pages hand the cropped picture back
        val cropped = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // The picker's result listener is given one LocalMedia whose cutPath is the temp file, as
        // the crop page would hand it back.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = cropped.path }))
        TestBackend.await { events.profile.size == 3 }
        val face = imInfo(me).faceUrl
        assertTrue(face, face.startsWith(TestBackend.oss))
        // The three bytes written to the temp file are read back from the faceUrl, so the file was
        // uploaded and that URL stored in the IM profile.
        assertArrayEquals(byteArrayOf(7, 8, 9), URL(face).readBytes())
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun nicknameThatIsEmptyOrOverTenCharactersIsRefusedBeforeAnyRequest() {
        loginThroughScreens("13700005002")
        val detail = Robolectric.buildActivity(SelfDetailActivity::class.java).setup().get()
        // The server's log count is taken before any submission, so any request from either
        // refused nickname would raise it.
        val requests = TestBackend.server.logLines.size
        detail.mBinding!!.modifyNickNameLv.performClick()
        val card = shadowOf(app).latestPopupWindow.contentView
        fun submit(name: String): String? {
            card.findViewById<EditText>(KitR.id.popup_card_edit).setText(name)
            card.findViewById<View>(KitR.id.popup_card_positive_btn).performClick()
            return latestToast()
        }
        // The name has 11 characters, one over the limit of ten, and is refused with the length
        // toast; the empty name gets the empty-name toast.
        assertEquals("输入内容不能超过10个字", submit("一二三四五六七八九十百"))
        assertEquals("修改昵称不能为空", submit(""))
        // Gives any request that did leave 200 ms to reach the server log before the count is
        // compared.
        Thread.sleep(200)
        assertEquals(requests, TestBackend.server.logLines.size)
        assertTrue(imInfo(me()).nickName.isNullOrEmpty())
    }

    /** Reads the card as the generated image it is (a pure barcode, no camera skew). */
    private fun qrText(image: ImageView): String {
        // The ImageView must hold a BitmapDrawable, or this cast throws.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels become a luminance source and then a binarised bitmap, which is what
        // ZXing's QRCodeReader decodes.
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // PURE_BARCODE makes the reader take the image as a bare code with no perspective search,
        // which fits a generated image.
        return QRCodeReader().decode(source, mapOf(com.google.zxing.DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun qrCardsCarryTheScanJsonAndTheOwnCardIsSavedAfterPermissionThenSentToWeChat() {
        loginThroughScreens("13700005003")
        val detail = Robolectric.buildActivity(SelfDetailActivity::class.java).setup().get()
        detail.mBinding!!.llQr.performClick()
        val card = next<MeQrCodeActivity>(detail)
        val qr = card.supportFragmentManager.fragments.filterIsInstance<QrCodeFragment>().single().mBinding
        // The code's JSON is parsed back into a QrCodeBean; false with the own IM id marks the
        // personal card, and the group card below has true with the group id.
        assertEquals(QrCodeBean(false, me()), GsonUtils.fromJson(qrText(qr.ivQrCode), QrCodeBean::class.java))

        qr.btnForward.performClick()
        // Forwarding before a save is refused with a toast that asks for the code to be saved
        // first, and nothing is started.
        assertEquals("请先保存二维码", latestToast())
        // The album save goes through MediaStore, so a content provider is registered under its
        // authority.
        Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
        // FileProvider keeps the storage roots of the first test that shared a file in a static cache
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The media read permissions are granted before the save tap.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        qr.btnSave.performClick()
        assertEquals("保存成功", latestToast())
        qr.btnForward.performClick()
        val share = nextIntent(card)
        assertEquals(Intent.ACTION_SEND, share.action)
        // After a successful save, forwarding starts ACTION_SEND aimed at the WeChat package.
        assertEquals("com.tencent.mm", share.`package`)

        var groupId: String? = null
        // groupId is set only if the callback has run before the next line uses it; groupId!! at
        // the later check fails otherwise.
        V2TIMManager.getGroupManager().createGroup("Work", "科室群", listOf(me()), object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String) { groupId = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // The group card is opened directly with isGroupChat and the group's chatId, and it shows
        // the group's name in the nickname field.
        val groupIntent = Intent(app, MeQrCodeActivity::class.java).putExtra("isGroupChat", true).putExtra("chatId", groupId)
        val group = Robolectric.buildActivity(MeQrCodeActivity::class.java, groupIntent).setup().get()
        val groupQr = group.supportFragmentManager.fragments.filterIsInstance<QrCodeFragment>().single().mBinding
        assertEquals(QrCodeBean(true, groupId!!), GsonUtils.fromJson(qrText(groupQr.ivQrCode), QrCodeBean::class.java))
        assertEquals("科室群", groupQr.selfNickName.text.toString())
    }

    @Test
    fun logOutAsksFirstThenLeavesTheImClearsTheStoredLoginAndOpensLogin() {
        loginThroughScreens("13700005004")
        val settings = settings()
        settings.findViewById<View>(R.id.tvLogout).performClick()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "取消")
        // Cancelling the dialog leaves the stored login in place.
        assertTrue(SpMMKVUtils.getBoolean("isLogin"))

        // Leaves 650 ms of real time between the two taps on the logout row.
        Thread.sleep(650)
        settings.findViewById<View>(R.id.tvLogout).performClick()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertEquals(LoginPhoneActivity::class.java.name, nextIntent(settings).component!!.className)
        assertFalse(SpMMKVUtils.getBoolean("isLogin"))
        // Confirming stores an empty token, clears isLogin, logs out of the IM and starts the
        // login screen.
        assertEquals("", SpMMKVUtils.getString("token"))
        assertNull(V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun afterLogOutAndLoginTheNewUsersProfileChangesReachOnlyLiveScreens() {
        val (first, _) = meTab("13800000002")
        // This detail screen is set up and destroyed right away, so it is no longer live when the
        // second user's profile changes.
        Robolectric.buildActivity(SelfDetailActivity::class.java).setup().destroy()
        assertEquals("李强", imInfo("u100002").nickName)
        val settings = settings()
        settings.findViewById<View>(R.id.tvLogout).performClick()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // the login screen clears the task: the first main screen goes
        first.destroy()

        // The second user signs in with a new main screen and panel, while the first user's
        // screens are all destroyed.
        val (_, profile) = meTab("13900000004")
        assertEquals("周雅", imInfo("d200004").nickName)
        profile.findViewById<View>(R.id.modify_allow_type).performClick()
        tapText(next<SelectionActivity>().window.decorView, app.getString(R.string.allow_type_deny_any))
        assertEquals(2, imInfo("d200004").allowType)
        // After the second user's change, the live panel still shows the second user's nickname,
        // so nothing left over from the first session wrote to it.
        assertEquals("周雅", profile.findViewById<TextView>(R.id.self_nick_name).text.toString())
    }

    @Test
    fun cancellingTheAccountDeletesItOnTheServerThenLogsOut() {
        loginThroughScreens("13700005005")
        val settings = settings()
        settings.findViewById<View>(R.id.btnCancel).performClick()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Cancelling the account answers later, so the test waits until the settings screen has
        // started something; peek leaves that intent in the queue for the next line to read.
        TestBackend.await { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(LoginPhoneActivity::class.java.name, nextIntent(settings).component!!.className)
        assertFalse(SpMMKVUtils.getBoolean("isLogin"))
        assertNull(V2TIMManager.getInstance().loginUser)
        // The exact log line shows the cancellation request reached the server and was answered
        // with 200.
        assertTrue(TestBackend.server.logLines.contains("POST /api/v1/user/cancellation/account -> 200"))
    }

    @Test
    fun aboutShowsTheVersionOffersOnlyANewerOneAndOpensThePolicy() {
        loginThroughScreens("13700005006")
        val settings = settings()
        settings.findViewById<View>(R.id.llAbout).performClick()
        val about = next<AboutAppActivity>(settings)
        val binding = about.mBinding!!
        assertEquals("V1.2.11", binding.tvVersionName.text.toString())

        binding.controllerUpdate.performClick()
        TestBackend.await { latestToast() == "已是最新版本" }
        assertEquals(View.GONE, binding.ivVersionRed.visibility)
        // getVersionInfo is called directly with version 1.3.0, newer than 1.2.11, and it then
        // shows the update dialog fragment tagged "version_update" and the red dot.
        about.getVersionInfo(UpdateBean("1.3.0", "新版本", "https://download.local/app-1.3.0.apk"))
        idle()
        assertNotNull(about.supportFragmentManager.findFragmentByTag("version_update"))
        assertEquals(View.VISIBLE, binding.ivVersionRed.visibility)

        binding.controllerPolicy.performClick()
        val policy = nextIntent(about)
        assertEquals(WebViewerActivity::class.java.name, policy.component!!.className)
        // The policy link opens the web viewer with the same URL the splash screen uses.
        assertEquals(SplashActivity.POLICY_URL, policy.getStringExtra("web_url_key"))
    }

    @Test
    fun personalisedAdvertisingSwitchIsKeptInTheSettings() {
        loginThroughScreens("13700005007")
        val settings = settings()
        settings.findViewById<View>(R.id.llAdvert).performClick()
        val advert = next<SettingAdvertiseActivity>(settings)
        val row = advert.mBinding.lcvPersonal
        assertTrue(row.isChecked)
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<Switch>().single().performClick()
        // The stored key is read with true as its default, so false here shows the tap wrote
        // false.
        assertFalse(SpMMKVUtils.getBoolean(SettingAdvertiseActivity.PERSONAL_ADVERT_KEY, true))
        // A new advertising screen reads the stored false and shows the row unchecked.
        assertFalse(Robolectric.buildActivity(SettingAdvertiseActivity::class.java).setup().get().mBinding.lcvPersonal.isChecked)
    }

    @Test
    fun interactionCentreCountsFansFollowsAndLikesAndOpensTheLists() {
        loginThroughScreens("13700005008")
        // The fresh user follows one doctor before the centre opens, so the follow count should be
        // 1 while fans and likes stay 0.
        follow("d200004", "CNDOCTOR", 1)
        val centre = Robolectric.buildActivity(InteractiveCenterActivity::class.java).setup().get()
        val binding = centre.mBinding!!
        // Counts are loaded after setup, so the test waits for the follow count before reading the
        // others.
        TestBackend.await { binding.tvFollow.text.toString() == "1" }
        assertEquals("0", binding.tvFans.text.toString())
        assertEquals("0", binding.tvCollect.text.toString())

        binding.llFans.performClick()
        assertEquals(MineFansActivity::class.java.name, nextIntent(centre).component!!.className)
        binding.llFollow.performClick()
        assertEquals(MineFollowActivity::class.java.name, nextIntent(centre).component!!.className)
        binding.llCollect.performClick()
        assertEquals(MineCollectActivity::class.java.name, nextIntent(centre).component!!.className)
    }

    @Test
    fun myNotesInTheCentreShowTheAuditReasonTakeALikeAndOpenTheNoteAndItsAuthor() {
        loginThroughScreens("13900000001")
        val centre = Robolectric.buildActivity(InteractiveCenterActivity::class.java).setup().get()
        // The notes list belongs to the fragment tagged "notes", and its adapter's data is read
        // directly to find rows by title.
        val list = (centre.supportFragmentManager.findFragmentByTag("notes") as MineInteractiveFragment).mBinding.rcvNote
        @Suppress("UNCHECKED_CAST")
        val notes = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<NoteBean, *>)
        TestBackend.await { notes.data.any { it.title == "降压药怎么选" } }
        fun row(title: String): View {
            val position = notes.data.indexOfFirst { it.title == title }
            // Scrolling to the row and idling 100 ms of looper time lets the RecyclerView lay it
            // out, without which findViewHolderForAdapterPosition would return null.
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        row("降压药怎么选").findViewById<View>(R.id.flReview).performClick()
        val reason = ShadowDialog.getLatestDialog().window!!.decorView
        // The audit dialog must show both listed reasons in one text view.
        assertTrue(texts(reason).any { it.contains("标题含药品推广") && it.contains("图片含联系方式") })

        val note = notes.data.first { it.title == "高血压患者的冬季保养" }
        // The expected count flips the current like state: with countLike 5 and isLike 0 it is 6,
        // and with isLike 1 it is 4.
        val likes = note.countLike + if (note.isLike == 0) 1 else -1
        fun likeRequests() = TestBackend.server.logLines.count { it == "POST /api/v1/user/find/note/like -> 200" }
        val before = likeRequests()
        row("高血压患者的冬季保养").findViewById<View>(R.id.tvPraise).performClick()
        // The same NoteBean already holds the new count right after the tap, before the server's
        // reply is awaited below.
        assertEquals(likes, note.countLike)
        TestBackend.await { likeRequests() == before + 1 }

        row("高血压患者的冬季保养").performClick()
        // Tapping the row starts the note's detail with its id under discover_note_key.
        assertEquals(note.id, nextIntent().getIntExtra("discover_note_key", 0))
        // an image note of the seed opens with its picture
        row("降压药怎么选").performClick()
        val page = next<NoteImageDetailActivity>()
        // The image note's page fills its header from the server, so the test waits for the title
        // to appear.
        TestBackend.await { page.mBinding!!.headerView.tvTitle.text.toString() == "降压药怎么选" }
        row("高血压患者的冬季保养").findViewById<View>(R.id.ivAvatar).performClick()
        val author = nextIntent()
        assertEquals("DoctorDetailActivity", author.component!!.className.substringAfterLast('.'))
        assertEquals("d200001", author.getStringExtra("doctor_im_key"))
    }

    @Test
    fun myFansListsWhoFollowsMeAndCopiesTheirAccount() {
        loginThroughScreens("13900000001")
        val fans = Robolectric.buildActivity(MineFansActivity::class.java).setup().get()
        val list = fans.mBinding!!.rcvNote
        // The first row is awaited until its name view exists, which means the list has loaded and
        // been laid out.
        TestBackend.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvName) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("芳芳", row.findViewById<TextView>(R.id.tvName).text.toString())
        row.findViewById<View>(R.id.tvAccount).performClick()
        assertEquals("复制成功", latestToast())
        // Tapping the account copies the fan's IM id to the clipboard and toasts.
        assertEquals("u100001", fans.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun myFollowsUnfollowAndFollowAgainFromTheRowAndOpenTheAuthorsPage() {
        loginThroughScreens("13700005009")
        follow("d200004", "CNDOCTOR", 1)
        val follows = Robolectric.buildActivity(MineFollowActivity::class.java).setup().get()
        val list = follows.findViewById<RecyclerView>(R.id.rcvNote)
        TestBackend.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvName) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("周雅", row.findViewById<TextView>(R.id.tvName).text.toString())
        val focus = row.findViewById<TextView>(R.id.tvFocus)

        focus.performClick()
        // Unfollowing from the row switches the button's text and leaves the server's follow list
        // empty, as the direct query checks.
        TestBackend.await { focus.text.toString() == "关注" }
        assertTrue(InteractiveModel().asyncMineFollow("follow", hashMapOf("page" to 1, "pageSize" to 20)).blockingFirst().data!!.rows.isEmpty())
        focus.performClick()
        TestBackend.await { focus.text.toString() == "取消关注" }
        // Following again from the same row brings the server's list back to one entry.
        assertEquals(1, InteractiveModel().asyncMineFollow("follow", hashMapOf("page" to 1, "pageSize" to 20)).blockingFirst().data!!.rows.size)

        row.performClick()
        val author = nextIntent()
        // Tapping the row opens the doctor's page with that doctor's IM id.
        assertEquals(FamousDoctorDetailActivity::class.java.name, author.component!!.className)
        assertEquals("d200004", author.getStringExtra("doctor_im_key"))
    }

    @Test
    fun myCollectionListsTheNotesICollected() {
        loginThroughScreens("13800000001")
        val collect = Robolectric.buildActivity(MineCollectActivity::class.java).setup().get()
        val notes = (collect.supportFragmentManager.findFragmentByTag("collect") as MineNoteFragment).mBinding.rcvNote
        @Suppress("UNCHECKED_CAST")
        val data = (notes.adapter as com.chad.library.adapter.base.BaseQuickAdapter<NoteBean, *>).data
        // The test passes once the collected seed note shows in the list; await fails after ten
        // seconds otherwise.
        TestBackend.await { data.any { it.title == "三分钟学会测血糖" } }
    }

    @Test
    fun myFansPageThatFailsToLoadIsOfferedAgainAndAsksForThatPage() {
        loginThroughScreens("13900000001")
        // The port is kept so the server can start again on it, because the client reads the
        // server URL only once.
        val port = URL(System.getProperty("mxx.server.url")).port
        // Only page-2 fans requests that reached the server's log are counted.
        fun pageTwoRequests() = TestBackend.server.logLines.count { it.startsWith("GET /api/v1/user/find/fans/list") && it.contains("&page=2&") }
        val before = pageTwoRequests()
        // the requests wait until the test lets them go, so the network can go between two pages
        val requests = io.reactivex.schedulers.TestScheduler()
        // With this handler, work scheduled on the io scheduler runs only at triggerActions, so
        // each network step happens when the test allows it.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { requests }
        try {
            val list = Robolectric.buildActivity(MineFansActivity::class.java).setup().get().mBinding!!.rcvNote
            val more = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).loadMoreModule
            // The first trigger loads page 1 while the server runs.
            requests.triggerActions()
            idle()
            TestBackend.server.stop()
            // The second trigger runs the page-2 request against the stopped server, so the
            // load-more ends in Fail.
            requests.triggerActions()
            idle()
            TestBackend.server.start(port)
            assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail, more.loadMoreStatus)
            // The last adapter item is the load-more row; tapping it after the restart asks for
            // page 2 again.
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
            idle()
            requests.triggerActions()
            idle()
            // Exactly one more page-2 request is logged, since the failed one never reached the
            // stopped server, and the list then ends.
            assertEquals(before + 1, pageTwoRequests())
            assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, more.loadMoreStatus)
        } finally {
            // The default io scheduler is put back even when an assertion fails, so later tests in
            // this JVM run their requests normally.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }
}
