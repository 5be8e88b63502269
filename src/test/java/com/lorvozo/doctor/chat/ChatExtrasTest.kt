/*
 * Drives a signed-in user through the chat extras with Robolectric against the test backend: fab
 * menus, the QR card scan, friend search, group invites, questionnaires, service evaluations,
 * custom message rows, and sharing notes and reservations into a chat. Each test starts the
 * backend and signs in through the real login screens. It seeds messages through the IM manager,
 * then builds each next screen from the intent the previous one recorded, because Robolectric
 * records started activities instead of launching them. Chat screens are collected and torn down
 * after every test, and recycler views get a fixed layout pass so their rows exist before they are
 * read or tapped.
 */
package com.lorvozo.doctor.chat

import com.lorvozo.doctor.chat.work.texts
import com.lorvozo.doctor.chat.work.loginThroughScreens
import com.lorvozo.doctor.chat.work.latestToast
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bertsir.zbar.QRActivity
import com.lorvozo.doctor.chat.server.TestBackend
import com.lorvozo.doctor.chat.ui.component.evaluation.EvaluationFormActivity
import com.lorvozo.doctor.chat.ui.component.friend.AddMoreExtActivity
import com.lorvozo.doctor.chat.ui.component.group.GroupJoinInviteActivity
import com.lorvozo.doctor.chat.ui.component.question.GroupQuestionWebActivity
import com.lorvozo.doctor.chat.ui.component.question.GroupQuestionnaireActivity
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.misanix.common.core.route.ComMonCore
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGroupInviteBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartC2CChatActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.StartContactSelectActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIRecentConversationActivity
import com.misanix.common.component.WebViewerActivity
import com.yn.medic.discover.biz.home.detail.NoteImageDetailActivity
import com.yn.medic.home.biz.adapter.ReserveInfoAdapter
import com.yn.medic.home.biz.view.ReserveInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The chat extras a signed-in user reaches from the main screen's menus and from messages in a chat. */
@RunWith(RobolectricTestRunner::class)
class ChatExtrasTest {
    /**
     * Both are getters, so each use reads the current application and IM singleton rather than
     * values captured when the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val im get() = V2TIMManager.getInstance()

    /** Chat screens opened by a test; closed after it, so they stop reading the IM's messages. */
    private val chats = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // The backend is started before each test, since sign-in and the lists these screens load
        // come from it.
        TestBackend.start()
    }

    @After
    fun closeChats() = chats.forEach { it.pause().stop().destroy() }

    /**
     * Kept so a test can pause and resume the main screen later to make it reload, as the group
     * invite test does.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>

    /** Signs in through the phone login screen and returns the main screen it opens. */
    private fun login(phone: String): MainActivity {
        // loginThroughScreens returns the intent the login screen started, and setup runs create,
        // start and resume on it. Clearing the recorded starts afterwards means the next
        // nextStartedActivity read belongs to the test, not to sign-in.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, loginThroughScreens(phone)).setup()
        shadowOf(app).clearNextStartedActivities()
        return mainScreen.get()
    }

    /** Opens the fab menu of a tab and taps the item with this text. */
    private fun tapMenu(main: MainActivity, tab: Int, item: String) {
        // The page is switched without animation so the fab acts for that tab at once.
        main.mBinding!!.viewPager.setCurrentItem(tab, false)
        main.mBinding!!.fabAction.performClick()
        // The menu is the latest popup window, whose content is a LinearLayout of TextViews; first
        // throws if no item has exactly this text.
        val list = shadowOf(app).latestPopupWindow.contentView as LinearLayout
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == item }.performClick()
        // Idling runs the work the click posted, such as starting an activity or showing a dialog.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // The recorded intent must name the expected class, so a wrong screen fails here instead
        // of being built under another class; component!! throws on an implicit intent.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }


    private fun layout(list: RecyclerView) {
        // RecyclerView only creates row children after measure and layout, so an exact 1080 by
        // 1920 pass is forced before getChildAt is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** The user's one-to-one chat with peer, opened as the chat screen is. */
    private fun chatWith(peer: String): TUIC2CChatActivity =
        Robolectric.buildActivity(TUIC2CChatActivity::class.java, Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", peer)).also { chats.add(it) }.setup().get()

    private fun rows(chat: Activity): List<TextView> {
        // Each row is cast to TextView, so a message row of any other view type throws
        // ClassCastException.
        val list = chat.findViewById<RecyclerView>(com.tencent.qcloud.tuikit.tuichat.R.id.chat_message_list)
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun menusStartAChatAndTheScannedCardOpensTheProfile() {
        im.login("d200001", null)
        val main = login("13700004001")

        tapMenu(main, 0, "发起会话")
        assertEquals(StartC2CChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // a code whose text names the key but is no card opens nothing
        tapMenu(main, 1, "扫一扫")
        // The scan result goes in as the QR screen's EXTRA_TEXT on the intent the menu recorded,
        // and the screen is then built from that intent.
        start(QRActivity::class.java, shadowOf(main).nextStartedActivity.putExtra(QRActivity.EXTRA_TEXT, "chatNumber: d200001"))
        assertNull(shadowOf(app).nextStartedActivity)

        tapMenu(main, 1, "扫一扫")
        // A JSON card with isGroup false names a person. The next start should be the friend
        // profile, carrying a ContactItemBean whose id is the card's chatNumber.
        val scan = shadowOf(main).nextStartedActivity.putExtra(QRActivity.EXTRA_TEXT, """{"isGroup":false,"chatNumber":"d200001"}""")
        start(QRActivity::class.java, scan)
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(FriendProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("d200001", (profile.getSerializableExtra("content") as ContactItemBean).id)
    }

    @Test
    fun aVisitorGetsTheBasicInfoDialogInsteadOfTheAction() {
        // This number signs in as a visitor. The add-friend item then starts no screen and shows a
        // dialog asking for basic info.
        val main = login("13800000009")
        tapMenu(main, 1, "添加好友")
        assertNull(shadowOf(app).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("请完善基本信息后，使用该功能"))
    }

    @Test
    fun addFriendSearchesByPhoneThroughTheServer() {
        im.login("u100002", null)
        val main = login("13700004002")
        tapMenu(main, 1, "添加好友")
        val search = start(AddMoreExtActivity::class.java, shadowOf(app).nextStartedActivity)
        // The search screen is read by child position: 0 is the input, 1 the search button and 2
        // the result text, so reordering that layout breaks this test.
        val root = search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        val result = root.getChildAt(2) as TextView

        (root.getChildAt(0) as EditText).setText(" 138 0000 0002 ")
        root.getChildAt(1).performClick()
        TestBackend.await { result.text.isNotEmpty() }
        assertEquals("u100002 (u100002)", result.text.toString())

        // The result is cleared so the next wait sees the new reply, not the previous one.
        result.text = ""
        (root.getChildAt(0) as EditText).setText("13899990000")
        root.getChildAt(1).performClick()
        TestBackend.await { result.text.isNotEmpty() }
        assertEquals("未找到该用户", result.text.toString())
    }

    @Test
    fun groupInviteMessageJoinsTheGroupThenOpensIt() {
        login("13700004003")
        // The group line is posted into g400001 first so the group chat opened later has it to
        // show. Then d200001 sends the user a groupInvite custom message.
        im.postMessage("d200001", null, "g400001", "周六上午社区义诊", null)
        im.postMessage("d200001", im.loginUser, null, null,
            """{"businessID":"groupInvite","groupId":"g400001","groupName":"东城高血压管理群","groupUrl":""}""")
        val chat = chatWith("d200001")
        // single throws unless exactly one row shows, so the group message must not appear in the
        // one-to-one chat.
        rows(chat).single().performClick()
        val invite = start(GroupJoinInviteActivity::class.java, shadowOf(chat).nextStartedActivity)
        val b = invite.mBinding!!
        assertEquals("东城高血压管理群", b.tvName.text.toString())
        assertEquals(View.VISIBLE, b.btnJoin.visibility)

        b.btnJoin.performClick()
        // Joining is asynchronous; peek waits for a recorded start without consuming it, so the
        // toast and group intent can be checked next.
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("加群成功", latestToast())
        val group = shadowOf(app).nextStartedActivity
        assertEquals(TUIGroupChatActivity::class.java.name, group.component!!.className)
        assertEquals("g400001", group.getStringExtra("chatId"))
        // The joined state is written back into the invite message's custom data.
        assertTrue(im.getMessages("d200001", null).single().customData.contains("\"isJoined\":true"))
        val groupChat = Robolectric.buildActivity(TUIGroupChatActivity::class.java, group).also { chats.add(it) }.setup().get()
        assertTrue(rows(groupChat).any { it.text.toString() == "周六上午社区义诊" })
        // Pausing and resuming makes the main screen reload, after which the conversation list
        // should show the group name with its last message.
        mainScreen.pause().resume()
        assertTrue(texts(mainScreen.get().window.decorView).contains("东城高血压管理群\n周六上午社区义诊"))
    }

    @Test
    fun aGroupInviteExpiresAfterADay() {
        // Builds the invite screen from a bean whose messageTime, in seconds, lies ageSeconds
        // before now. For example, 23 hours keeps the join button and 25 hours hides it and
        // retitles the screen, so the cutoff falls between the two.
        fun open(ageSeconds: Long) = Robolectric.buildActivity(GroupJoinInviteActivity::class.java,
            Intent(app, GroupJoinInviteActivity::class.java).putExtra("toUserID", "d200001").putExtra("tuiMessage", CustomGroupInviteBean().apply {
                groupId = "g400001"
                groupName = "东城高血压管理群"
                messageTime = System.currentTimeMillis() / 1000 - ageSeconds
            })).setup().get().mBinding!!
        assertEquals(View.VISIBLE, open(23 * 3600).btnJoin.visibility)
        val expired = open(25 * 3600)
        assertEquals(View.GONE, expired.btnJoin.visibility)
        assertEquals("群邀请邀请已过期", expired.tvTitle.text.toString())
    }

    @Test
    fun joinOnAnInviteScreenOpenedWithoutAnInviteDoesNothing() {
        // Built with no extras, so there is no invite; tapping join must neither crash nor finish
        // the screen.
        val invite = Robolectric.buildActivity(GroupJoinInviteActivity::class.java).setup().get()
        invite.mBinding!!.btnJoin.performClick()
        idle()
        assertFalse(invite.isFinishing)
    }

    @Test
    fun groupQuestionnairesListFromTheServerAndAnEndedOneIsRefused() {
        login("13700004004")
        val group = Robolectric.buildActivity(TUIGroupChatActivity::class.java,
            Intent(app, TUIGroupChatActivity::class.java).putExtra("chatId", "g400001")).also { chats.add(it) }.setup().get()
        group.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.chat_questionnaire_btn).performClick()
        val list = start(GroupQuestionnaireActivity::class.java, shadowOf(group).nextStartedActivity)
        val rcv = list.mBinding!!.rcvQuestion
        // At least three questionnaires must load before the layout pass, so the titled rows below
        // exist.
        TestBackend.await { (rcv.adapter?.itemCount ?: 0) >= 3 }
        layout(rcv)
        // first throws if no laid-out row carries this title.
        fun row(title: String) = (0 until rcv.childCount).map { rcv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)?.text == title }

        // An ended questionnaire only toasts. peekNextStartedActivity checks that nothing started
        // without consuming the record.
        row("已结束的问卷").performClick()
        assertEquals("答题时间已结束", latestToast())
        assertNull(shadowOf(list).peekNextStartedActivity())

        // An open questionnaire starts the survey page with its id, 1 here, and the group id, and
        // finishes the list.
        row("高血压生活方式问卷").performClick()
        val web = shadowOf(list).nextStartedActivity
        assertEquals(GroupQuestionWebActivity::class.java.name, web.component!!.className)
        assertEquals(1, web.getIntExtra("question_id_key", 0))
        assertEquals("g400001", web.getStringExtra("question_groupid_key"))
        assertTrue(list.isFinishing)
    }

    @Test
    fun aQuestionnaireMessageOpensTheSurveyAndUnsavedAnswersAskBeforeLeaving() {
        login("13700004005")
        im.postMessage("d200001", im.loginUser, null, null,
            """{"businessID":"question_naire","id":2,"title":"社区服务满意度调查","groupId":"g400001"}""")
        val chat = chatWith("d200001")
        // A question_naire message renders as a bracketed label followed by its title.
        assertEquals("[问卷调查] 社区服务满意度调查", rows(chat).single().text.toString())
        rows(chat).single().performClick()
        val web = start(GroupQuestionWebActivity::class.java, shadowOf(chat).nextStartedActivity)
        val page = web.mBinding!!.mWebView.view as android.webkit.WebView
        val url = shadowOf(page).lastLoadedUrl
        // url is passed as the failure message. The query must carry examId 2 and groupId g400001,
        // both taken from the message's fields.
        assertTrue(url, url.startsWith("https://survey.example/question?") && url.contains("examId=2") && url.contains("groupId=g400001"))

        // The page's JavaScript bridge is fetched and remind is called directly, as the survey
        // page would. With remind 1 set, back shows a dialog and keeps the screen; with remind 0,
        // back finishes it.
        val js = shadowOf(page).getJavascriptInterface("mxx_client") as com.lorvozo.doctor.chat.ui.component.question.WebJsInterface
        js.remind("1")
        web.mBinding!!.ibBack.performClick()
        assertFalse(web.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        js.remind("0")
        web.mBinding!!.ibBack.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun evaluationMessageOpensTheFormWhichSubmitsOnce() {
        login("13700004006")
        // The posted message is kept so its id can be matched against the one the form was started
        // with.
        val msg = im.postMessage("d200001", im.loginUser, null, null, """{"businessID":"evaluation_service"}""")
        val chat = chatWith("d200001")
        assertEquals("[服务评价]", rows(chat).single().text.toString())
        rows(chat).single().performClick()
        val started = shadowOf(chat).nextStartedActivity
        val form = start(EvaluationFormActivity::class.java, started)
        val b = form.mBinding!!
        // The server supplies two rating rows.
        TestBackend.await { (b.rcvRating.adapter?.itemCount ?: 0) == 2 }
        layout(b.rcvRating)
        val first = b.rcvRating.getChildAt(0)
        (first.findViewById<ViewGroup>(R.id.ratingStar)).getChildAt(3).performClick()
        assertEquals("满意", first.findViewById<TextView>(R.id.tvResult).text.toString())
        // the row rebound (scrolled off and back) keeps the stars given
        b.rcvRating.adapter!!.notifyItemChanged(0)
        layout(b.rcvRating)
        assertEquals("满意", b.rcvRating.getChildAt(0).findViewById<TextView>(R.id.tvResult).text.toString())
        b.ratingStar.getChildAt(2).performClick()
        assertEquals("一般", b.tvResult.text.toString())
        b.etContent.setText("耐心细致")
        b.btnSubmit.performClick()
        // The form finishes once the submission goes through.
        TestBackend.await { form.isFinishing }

        // A copy of the same intent reopens the form. It loads the saved evaluation, restores the
        // text, disables submit and shows 已评价, so one message is evaluated only once.
        val again = start(EvaluationFormActivity::class.java, Intent(started))
        TestBackend.await { !again.mBinding!!.btnSubmit.isEnabled }
        assertEquals("耐心细致", again.mBinding!!.etContent.text.toString())
        assertEquals("已评价", again.mBinding!!.btnSubmit.text.toString())
        // The form is tied to its message by evaluation_msg_id_key.
        assertEquals(msg.msgID, started.getStringExtra("evaluation_msg_id_key"))
    }

    @Test
    fun receivedCustomMessagesShowAsTheirRegisteredRowsAndOpenTheirScreens() {
        val main = login("13700004007")
        // Six custom messages, one per businessID, are posted in this order, and the rows must
        // keep that order with these labels.
        for (data in listOf(
            """{"businessID":"system_violation_progress"}""",
            """{"businessID":"evaluation_tips","content":"感谢您的评价"}""",
            """{"businessID":"recommendSale","title":"血压计","url":"https://shop.example/1"}""",
            """{"businessID":"recommendProject","title":"慢病随访","url":"https://shop.example/2"}""",
            """{"businessID":"note_share","noteId":1,"noteType":"IMAGE","title":"控糖饮食"}""",
            """{"businessID":"appointmentinfo_share","reserveId":1,"title":"体检预约"}""",
        )) im.postMessage("d200001", im.loginUser, null, null, data)
        val chat = chatWith("d200001")
        val rows = rows(chat)
        assertEquals(listOf("[违规处理进度]", "[评价提示] 感谢您的评价", "[推荐产品] 血压计", "[推荐项目] 慢病随访", "[笔记分享] 控糖饮食", "[预约分享] 体检预约"),
            rows.map { it.text.toString() })

        // The violation progress row shows a notice dialog. Its btnInvoke button closes it while
        // the main screen stays open.
        rows[0].performClick()
        idle()
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.btnInvoke).performClick()
        assertFalse(notice.isShowing)
        assertFalse(main.isFinishing)

        // A recommendSale row opens the web viewer at the message's url.
        rows[2].performClick()
        val web = shadowOf(chat).nextStartedActivity
        assertEquals(WebViewerActivity::class.java.name, web.component!!.className)
        assertEquals("https://shop.example/1", web.getStringExtra("web_url_key"))
    }

    /** Taps share, then 私信 in the share dialog, picks the latest chat and sends with these words. */
    private fun shareToLatestChat(share: View, privateItem: Int, words: String): String {
        share.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(privateItem).performClick()
        // The 私信 item starts the recent conversation picker.
        val pick = start(TUIRecentConversationActivity::class.java, shadowOf(app).nextStartedActivity)
        val rcv = pick.findViewById<RecyclerView>(com.tencent.qcloud.tuikit.tuiconversation.R.id.rcvConversation)
        layout(rcv)
        // The first row is tapped, so at least one conversation must already exist.
        rcv.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.misanix.common.R.id.etContent).setText(words)
        dialog.findViewById<View>(com.misanix.common.R.id.tvSubmit).performClick()
        // Sending finishes the picker. The confirm dialog's title, which names the shared item, is
        // returned.
        assertTrue(pick.isFinishing)
        return dialog.findViewById<TextView>(com.misanix.common.R.id.tvTitle).text.toString()
    }

    @Test
    fun aNoteAndAReservationSharedToARecentChatArriveAsCardsThatOpenThem() {
        login("13700004008")
        // A plain message first makes d200001 a recent conversation, so the share picker has a row
        // to choose.
        im.sendMessage("d200001", null, "您好", null)
        // The note screen is opened through the router by name, and the recorded intent is then
        // built.
        ComMonCore.startActivity("NoteImageDetailActivity", android.os.Bundle().apply { putInt("discover_note_key", 1) })
        val note = Robolectric.buildActivity(NoteImageDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { chats.add(it) }.setup().get()
        TestBackend.await { note.mBinding!!.headerView.tvTitle.text.isNotEmpty() }
        assertEquals("高血压患者的冬季保养", shareToLatestChat(note.mBinding!!.toolsView.llShare, com.yn.medic.discover.biz.R.id.tvPrivate, "推荐看看"))
        // Three messages are expected: the greeting, the note card, and the words typed in the
        // dialog.
        TestBackend.await { im.getMessages("d200001", null).size == 3 }
        ComMonCore.startActivity("ReserveInfoActivity", android.os.Bundle().apply { putInt("reserve_id_key", 1) })
        val reserve = Robolectric.buildActivity(ReserveInfoActivity::class.java, shadowOf(app).nextStartedActivity).also { chats.add(it) }.setup().get()
        // The reservation's title and share button sit in the adapter's header view, not in the
        // activity layout.
        val header = (reserve.mBinding!!.rcvReserve.adapter as ReserveInfoAdapter).headerLayout!!
        TestBackend.await { header.findViewById<TextView>(com.yn.medic.home.biz.R.id.tvTitle).text.isNotEmpty() }
        shareToLatestChat(header.findViewById(com.yn.medic.home.biz.R.id.llShare), com.yn.medic.home.biz.R.id.tvPrivate, "一起去体检")
        TestBackend.await { latestToast() == "分享成功" }

        val rows = rows(chatWith("d200001"))
        // Each share arrives as a card followed by a separate text message holding the typed
        // words.
        assertEquals(listOf("您好", "[笔记分享] 高血压患者的冬季保养", "推荐看看", "[预约分享] 老年人免费体检", "一起去体检"), rows.map { it.text.toString() })
        rows[1].performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NoteImageDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("discover_note_key", 0))
        rows[3].performClick()
        val reserved = shadowOf(app).nextStartedActivity
        // Reservation rows open the reservation screen with reserve id 1.
        assertEquals(listOf(ReserveInfoActivity::class.java.name, 1), listOf(reserved.component!!.className, reserved.getIntExtra("reserve_id_key", 0)))

        val again = start(TUIRecentConversationActivity::class.java, Intent(app, TUIRecentConversationActivity::class.java))
        // The create button of the recent list starts the contact picker for a result, with
        // request code 3333.
        again.findViewById<View>(com.tencent.qcloud.tuikit.tuiconversation.R.id.tvCreate).performClick()
        val pick = shadowOf(again).nextStartedActivityForResult
        assertEquals(StartContactSelectActivity::class.java.name, pick.intent.component!!.className)
        assertEquals(3333, pick.requestCode)
    }
}
