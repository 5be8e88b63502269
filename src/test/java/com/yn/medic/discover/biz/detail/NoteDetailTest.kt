/*
 * Robolectric tests that drive the discover note pages (image note, video note and report) against
 * the local TestBackend. Each note is opened by clicking its row in a DiscoverFragment feed, so
 * the page gets the intent the feed really builds. Each test signs in with its own phone number,
 * acts on views and on the latest dialog, then waits with TestBackend.await until adapter data or
 * the server log shows the result. `posted` counts requests that were answered with 200. The
 * dialog(), send() and toast() helpers always act on whatever dialog or toast Robolectric saw
 * last, so every step must come after the click that shows its dialog.
 */
package com.yn.medic.discover.biz.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.adapter.NoteCommentAdapter
import com.yn.medic.discover.biz.adapter.NoteVideoAdapter
import com.yn.medic.discover.biz.databinding.ActivityNoteImageDetailBinding
import com.yn.medic.discover.biz.home.NoteReportActivity
import com.yn.medic.discover.biz.home.detail.NoteImageDetailActivity
import com.yn.medic.discover.biz.home.detail.NoteVideoDetailActivity
import com.yn.medic.discover.biz.home.detail.node.FirstNode
import com.yn.medic.discover.biz.home.detail.node.FooterNode
import com.yn.medic.discover.biz.home.detail.node.SecondNode
import com.yn.medic.discover.biz.home.fragment.DiscoverFragment
import com.zyq.easypermission.EasyPermissionHelper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoteDetailTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each read copies the server's log lines with toList, so a count taken before an action stays
     * fixed while the server keeps logging.
     */
    private val log get() = TestBackend.server.logLines.toList()

    /**
     * Controllers of the note pages that openFromFeed built, kept so closePages can pause, stop
     * and destroy each one after the test.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Pages left open would stay on the event bus for the next test. */
    @org.junit.After
    fun closePages() = opened.forEach { it.pause().stop().destroy() }

    @Before
    fun setUp() {
        // The backend is started and the storage, router and permission helpers are initialised
        // with the test application before any page or feed is built.
        TestBackend.start()
        SpMMKVUtils.initMmkv(app)
        ComMonRouter.init(app)
        EasyPermissionHelper.getInstance().init(app)
    }

    /**
     * Measures and lays out at an exact 1080 x 4000 px so the RecyclerView binds view holders;
     * before a layout, findViewHolderForAdapterPosition finds nothing.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Throws NullPointerException if the position has no bound holder, for example when the
     * adapter does not yet hold that many rows or the row falls outside the 4000 px layout.
     */
    private fun row(rv: RecyclerView, position: Int): View = laidOut(rv).findViewHolderForAdapterPosition(position)!!.itemView

    /** Opens the note with this title from the feed of this menu type, with the intent the feed builds. */
    private fun <A : Activity> openFromFeed(type: String, title: String, screen: Class<A>): A {
        // A bare AppCompatActivity hosts the feed fragment; commitNow adds it at once, so
        // requireView works on the next line.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val feed = DiscoverFragment.newInstance(type)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.rcvNote)
        // A lambda, so every call reads the adapter's current list, which the feed can replace
        // when its page loads.
        val notes = { (rv.adapter as DiscoverAdapter).data }
        TestBackend.await { notes().any { it.title == title } }
        row(rv, notes().indexOfFirst { it.title == title }).performClick()
        // The click starts an activity only in Robolectric's record; the intent is taken from
        // there, its target is checked, and the page is then built from that same intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().also { opened.add(it) }.get()
    }

    /** Signs in with this phone and opens the video note with this title from the video feed, once its rows are in. */
    private fun openVideoNote(phone: String, title: String): NoteVideoDetailActivity {
        TestBackend.signIn(phone)
        val page = openFromFeed("video", title, NoteVideoDetailActivity::class.java)
        // The video page shows nothing to click until its pager adapter has rows, so callers get
        // the page only after the first rows arrive.
        TestBackend.await { (page.mBinding!!.rcvTiktok.adapter as NoteVideoAdapter).data.isNotEmpty() }
        return page
    }

    /**
     * The toast that toast() last returned, so the next call waits for a different toast and never
     * reports the same message twice.
     */
    private var lastToast: android.widget.Toast? = null

    /** The next toast shown (answers arrive on the main looper after the server has logged the request). */
    private fun toast(): String {
        // The comparison is by identity, so a new toast with the same text still counts as the
        // next one.
        TestBackend.await { ShadowToast.getLatestToast().let { it != null && it !== lastToast } }
        lastToast = ShadowToast.getLatestToast()
        // The message is read from the toast's view through android.R.id.message, so this works
        // only for toasts that have such a view.
        return (lastToast!!.view as ViewGroup).findViewById<TextView>(android.R.id.message).text.toString()
    }

    /**
     * Only the most recent dialog is reachable this way; after a toast or a menu, the earlier
     * dialog is no longer what this returns.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun <V : View> Dialog.view(id: Int): V = findViewById(id)

    /** Types into the open comment box and sends. */
    private fun send(text: String) {
        // Both steps fetch the latest dialog again, so the comment box must still be the newest
        // dialog when send is called.
        dialog().view<EditText>(R.id.etContent).setText(text)
        dialog().view<View>(R.id.tvSend).performClick()
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals `text`; the result is
     * the click's return value, and siblings are searched only while no match has returned true.
     */
    private fun tapText(v: View, text: String): Boolean =
        if (v is TextView && v.text.toString() == text) v.performClick()
        else v is ViewGroup && (0 until v.childCount).any { tapText(v.getChildAt(it), text) }

    /** Icons that ignore a second tap within 600 ms (clickWithTrigger). */
    private fun tapAgain(v: View) {
        // 650 ms is just over the 600 ms window, so the repeated tap reaches the listener.
        Thread.sleep(650)
        v.performClick()
    }

    /**
     * The path is matched as a substring, so "find/note/comment" also counts requests to
     * "find/note/comment/delete".
     */
    private fun posted(path: String) = log.count { it.startsWith("POST") && it.contains(path) && it.endsWith("200") }

    @Test
    fun imageNoteCommentTreeKeepsItsCountsThroughCommentReplyLikeDeleteAndReplyPages() {
        TestBackend.signIn("13800000021")
        val page = openFromFeed("all", "高血压患者的冬季保养", NoteImageDetailActivity::class.java)
        val b = page.mBinding!!
        val comments = b.rcvNote.adapter as NoteCommentAdapter
        TestBackend.await { comments.data.isNotEmpty() }
        // The seeded note has one comment with one reply; the header counts both, hence 共2条评论, and
        // the adapter lists the reply as a SecondNode after its FirstNode.
        assertEquals("冬季血压容易波动，注意保暖、按时服药。#高血压", b.headerView.tvContent.text.toString())
        assertEquals("共2条评论", b.headerView.tvCount.text.toString())
        assertEquals(listOf("很实用，谢谢医生", "不客气，按时复诊"), comments.data.map { (it as? FirstNode)?.comment?.content ?: (it as SecondNode).reply.content })

        // The like count and the follow label change before any await, so both are checked right
        // after the click; the requests are checked afterwards in the log.
        b.toolsView.llPraise.performClick()
        assertEquals("2", b.toolsView.tvPraise.text.toString())
        b.headerView.tvFocus.performClick()
        assertEquals("已关注", b.headerView.tvFocus.text.toString())
        TestBackend.await { posted("find/note/like") > 0 && posted("find/note/follow") > 0 }

        b.toolsView.tvContent.performClick()
        // A comment of only spaces is refused with a toast; the box stays open, so the next send
        // reuses it.
        send("   ")
        assertEquals("请输入评论内容", toast())
        send("写得好")
        // A new top-level comment is put at index 0, and the header goes from 2 to 3.
        TestBackend.await { (comments.data[0] as FirstNode).comment.content == "写得好" }
        assertEquals("共3条评论", b.headerView.tvCount.text.toString())

        // Found again by content because the new comment at index 0 moved the seed comment down
        // one row.
        val seedComment = comments.data.indexOfFirst { it is FirstNode && it.comment.content == "很实用，谢谢医生" }
        // Tapping a comment row opens the reply box for that comment; the reply goes into its
        // childNode, and the header counts it, giving 4.
        row(b.rcvNote, seedComment).performClick()
        send("同意")
        TestBackend.await { (comments.data[seedComment] as FirstNode).childNode.any { (it as? SecondNode)?.reply?.content == "同意" } }
        assertEquals("共4条评论", b.headerView.tvCount.text.toString())

        row(b.rcvNote, seedComment).findViewById<View>(R.id.llParentPraise).performClick()
        assertEquals("1", row(b.rcvNote, seedComment).findViewById<TextView>(R.id.tvPraise).text.toString())

        // Row 0 is this user's own comment 写得好. Deleting it through the more menu and the confirm
        // dialog brings both the header and the toolbar count back to 3.
        row(b.rcvNote, 0).findViewById<View>(R.id.ivParentMore).performClick()
        dialog().view<View>(R.id.llDelete).performClick()
        tapText(dialog().window!!.decorView, "确定")
        TestBackend.await { b.headerView.tvCount.text.toString() == "共3条评论" && b.toolsView.tvComment.text.toString() == "3" }
        assertFalse(comments.data.any { it is FirstNode && it.comment.content == "写得好" })

        // a third reply: the page opened again shows two and pages in the rest
        row(b.rcvNote, seedComment).performClick()
        send("第三条回复")
        // With the substring match, this count also includes the delete request, so it reaches 3
        // as soon as the third comment-path POST has been answered.
        TestBackend.await { posted("find/note/comment") >= 3 }
        // A fresh page shows the seed comment with only two of its three replies and a footer;
        // opening the footer asks for reply page 1 and adds the rest.
        val again = openFromFeed("all", "高血压患者的冬季保养", NoteImageDetailActivity::class.java).mBinding!!
        val tree = again.rcvNote.adapter as NoteCommentAdapter
        TestBackend.await { tree.data.any { it is FooterNode } }
        row(again.rcvNote, tree.data.indexOfFirst { it is FooterNode }).findViewById<View>(R.id.llMoreOpen).performClick()
        TestBackend.await { tree.data.any { (it as? SecondNode)?.reply?.content == "第三条回复" } }
        assertTrue(log.any { it.contains("find/comment/childlist") && it.contains("page=1") })
        // isShow reads 2 once the footer has been opened; the same value is awaited after
        // llMoreOpen in the other tests.
        assertEquals(2, (tree.data.first { it is FooterNode } as FooterNode).isShow)
    }

    /** Deletes the comment or reply in this row through its more menu and the confirm dialog. */
    private fun delete(rv: RecyclerView, position: Int, more: Int) {
        row(rv, position).findViewById<View>(more).performClick()
        dialog().view<View>(R.id.llDelete).performClick()
        tapText(dialog().window!!.decorView, "确定")
    }

    @Test
    fun aCommentSentWithTheKeyboardsDoneKeyIsPosted() {
        TestBackend.signIn("13800000027")
        val b = openFromFeed("all", "我的控糖早餐", NoteImageDetailActivity::class.java).mBinding!!
        TestBackend.await { b.headerView.tvTitle.text.isNotEmpty() }
        b.toolsView.tvContent.performClick()
        // The IME done action on the input field posts the comment without tapping tvSend.
        dialog().view<EditText>(R.id.etContent).apply { setText("燕麦很顶饱") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestBackend.await { (b.rcvNote.adapter as NoteCommentAdapter).data.any { (it as? FirstNode)?.comment?.content == "燕麦很顶饱" } }
    }

    @Test
    fun deletingACommentTakesOffTheRepliesAddedOnThePageAlsoAfterTheyWereCollapsed() {
        TestBackend.signIn("13800000028")
        val first = openFromFeed("all", "秋季流感疫苗开始接种", NoteImageDetailActivity::class.java).mBinding!!
        val tree = first.rcvNote.adapter as NoteCommentAdapter
        TestBackend.await { first.headerView.tvTitle.text.isNotEmpty() }
        // A null row opens the toolbar comment box, with tapAgain because that box opener ignores
        // a second tap within 600 ms; a row index opens a reply to that row's comment.
        fun say(b: ActivityNoteImageDetailBinding, onRow: Int?, text: String) {
            if (onRow == null) tapAgain(b.toolsView.tvContent) else row(b.rcvNote, onRow).performClick()
            send(text)
        }
        say(first, null, "饭前还是饭后吃")
        // The note starts with no comments, so the first comment makes a tree of size 1.
        TestBackend.await { tree.data.size == 1 }
        say(first, 0, "饭后")
        say(first, 0, "看药")
        TestBackend.await { (tree.data[0] as FirstNode).childNode.size == 2 }
        say(first, null, "会不会上瘾")
        // The new comment goes to index 0 above the earlier comment and its two replies: 1 + 1 + 2
        // = 4 rows.
        TestBackend.await { tree.data.size == 4 }
        say(first, 0, "不会")
        TestBackend.await { tree.data.size == 5 }
        val deletes = posted("find/note/comment/delete")
        // Deleting row 0 removes 会不会上瘾 together with its reply 不会. The header drops from 5 to 3,
        // the remaining comment plus its two replies, with no server reload.
        delete(first.rcvNote, 0, R.id.ivParentMore)
        assertEquals("共3条评论", first.headerView.tvCount.text.toString())

        // opened again the comment shows its two replies and a footer; one more reply, expanded, collapsed
        TestBackend.await { posted("find/note/comment/delete") > deletes }
        val b = openFromFeed("all", "秋季流感疫苗开始接种", NoteImageDetailActivity::class.java).mBinding!!
        val again = b.rcvNote.adapter as NoteCommentAdapter
        TestBackend.await { again.data.any { it is FooterNode } }
        // The reopened tree is the comment, two replies and a footer; a reply added on the page
        // makes 5.
        say(b, 0, "谢谢")
        TestBackend.await { again.data.size == 5 }
        fun footer() = row(b.rcvNote, again.data.indexOfFirst { it is FooterNode })
        footer().findViewById<View>(R.id.llMoreOpen).performClick()
        TestBackend.await { (again.data.first { it is FooterNode } as FooterNode).isShow == 2 }
        footer().findViewById<View>(R.id.llMoreClose).performClick()
        // The comment is deleted after its footer was opened and closed, and the header still
        // reaches 共0条评论, so the replies added on the page were dropped as well.
        delete(b.rcvNote, 0, R.id.ivParentMore)
        assertEquals("共0条评论", b.headerView.tvCount.text.toString())
    }

    @Test
    fun videoCommentRepliesAreDeletedAndKeepOneFooterThroughCollapseAndExpand() {
        val rv = openVideoNote("13800000029", "三分钟学会测血糖").mBinding!!.rcvTiktok
        // Tapping the comment icon on video row 0 opens the comment sheet; this returns that sheet
        // and its comment list.
        fun sheet(): Pair<Dialog, RecyclerView> {
            row(rv, 0).findViewById<View>(R.id.llComment).performClick()
            return dialog().let { it to it.view<RecyclerView>(R.id.rcvNote) }
        }
        val (first, list) = sheet()
        val tree = list.adapter as NoteCommentAdapter
        // The sheet's own llComment opens the input box, which becomes the latest dialog that
        // send() types into.
        first.view<View>(R.id.llComment).performClick()
        send("怎么校准血糖仪")
        TestBackend.await { tree.data.size == 1 }
        row(list, 0).performClick()
        send("看说明书")
        row(list, 0).performClick()
        send("去药店问")
        // One comment and two replies make 3 rows, all added on this page, so there is no footer
        // yet.
        TestBackend.await { tree.data.size == 3 }
        // the last of two replies added here, with no footer after them
        val deletes = posted("find/note/comment/delete")
        // Position 2 is the second reply, 去药店问; the row disappears at once, before the server
        // answers.
        delete(list, 2, R.id.ivChildMore)
        assertEquals(2, tree.data.size)
        row(list, 0).performClick()
        send("用质控液")
        // Waits for both the new reply and the delete request, so the reopened sheet reads the
        // server's state: one comment with two replies.
        TestBackend.await { tree.data.size == 3 && posted("find/note/comment/delete") > deletes }
        first.dismiss()

        // The sheet is opened again from the same video row and gets a fresh adapter.
        val (_, list2) = sheet()
        val again = list2.adapter as NoteCommentAdapter
        TestBackend.await { again.data.any { it is FooterNode } }
        fun footer() = row(list2, again.data.indexOfFirst { it is FooterNode })
        footer().findViewById<View>(R.id.llMoreOpen).performClick()
        TestBackend.await { (again.data.first { it is FooterNode } as FooterNode).isShow == 2 }
        // Deletes the first reply while the footer is open, then closes the footer; the comment
        // must still hold exactly one FooterNode.
        delete(list2, 1, R.id.ivChildMore)
        footer().findViewById<View>(R.id.llMoreClose).performClick()
        assertEquals(1, (again.data[0] as FirstNode).childNode.count { it is FooterNode })
        // a reply begun and given up, then the one reply left expanded
        row(list2, 0).performClick()
        dialog().dismiss()
        val pages = log.count { it.contains("find/comment/childlist") }
        footer().findViewById<View>(R.id.llMoreOpen).performClick()
        TestBackend.await { log.count { it.contains("find/comment/childlist") } > pages }
    }

    @Test
    fun videoNotePlaysTheSelectedPageTakesLikeCollectFollowAndCommentsAndKeepsLaterPages() {
        val page = openVideoNote("13800000022", "颈椎操")
        val rv = page.mBinding!!.rcvTiktok
        val videos = rv.adapter as NoteVideoAdapter
        // The video feed holds two video notes, and the page shows both in feed order.
        TestBackend.await { videos.data.size == 2 }
        assertEquals(listOf("颈椎操", "三分钟学会测血糖"), videos.data.map { it.title })
        // Running the main looper lets the selected page start playback; the current player's
        // source is the first video's file on the backend's OSS path.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(TestBackend.oss + "video4.mp4", Jzvd.CURRENT_JZVD.jzDataSource.currentUrl.toString())

        val first = row(rv, 0)
        first.findViewById<View>(R.id.llPraise).performClick()
        first.findViewById<View>(R.id.llCollect).performClick()
        first.findViewById<View>(R.id.ivFocus).performClick()
        // The like count changes on screen right after the click, while the three requests are
        // checked through the log afterwards.
        assertEquals("2", first.findViewById<TextView>(R.id.tvPraise).text.toString())
        TestBackend.await { posted("find/note/like") > 0 && posted("find/note/collect") > 0 && posted("find/note/follow") > 0 }

        first.findViewById<View>(R.id.llComment).performClick()
        val sheet = dialog()
        // The comment sheet's list request carries noteId=4, the note shown on row 0.
        TestBackend.await { log.any { it.contains("find/comment/parentlist") && it.contains("noteId=4") } }
        sheet.view<View>(R.id.llComment).performClick()
        send("")
        assertEquals("请输入评论内容", toast())
        send("跟着做了一遍")
        val tree = sheet.view<RecyclerView>(R.id.rcvNote).adapter as NoteCommentAdapter
        TestBackend.await { tree.data.any { (it as? FirstNode)?.comment?.content == "跟着做了一遍" } }
        assertEquals("共1条评论", sheet.view<TextView>(R.id.tvCount).text.toString())

        // the next page of videos is added after the rows already there
        videos.loadMoreModule.loadMoreToLoading()
        TestBackend.await { log.any { it.contains("find/info/video/list") && it.contains("page=2") } }
        // The page-2 answer is handed straight to getNoteVideo with one row, which must be
        // appended after the two rows already there, not replace them.
        page.getNoteVideo(NoteBean(rows = mutableListOf(NoteBean(id = 99, type = "VIDEO", title = "第二页"))))
        assertEquals(listOf("颈椎操", "三分钟学会测血糖", "第二页"), videos.data.map { it.title })

        // Pausing the page releases the player, so no Jzvd instance stays current.
        android.app.Instrumentation().callActivityOnPause(page)
        assertEquals(null, Jzvd.CURRENT_JZVD)
    }

    @Test
    fun aSeededVideoIsSavedToTheAlbumWithTheBytesTheServerServes() {
        val rv = openVideoNote("13800000026", "颈椎操").mBinding!!.rcvTiktok
        // READ_MEDIA_IMAGES is granted before saving, so the save goes ahead without a permission
        // prompt.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        row(rv, 0).findViewById<View>(R.id.llShare).performClick()
        dialog().view<View>(R.id.tvSave).performClick()
        assertEquals("视频已保存到相册", toast())
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // Exactly one file lands in the public Movies directory, and its bytes equal what the
        // backend serves for video4.mp4.
        assertArrayEquals(java.net.URL(TestBackend.oss + "video4.mp4").readBytes(), movies.listFiles()!!.single().readBytes())
    }

    @Test
    fun authorPinsShowsHidesAndDeletesTheirNote() {
        TestBackend.signIn("13900000001")
        val page = openFromFeed("all", "门诊随记", NoteImageDetailActivity::class.java)
        TestBackend.await { page.mBinding!!.headerView.tvTitle.text.isNotEmpty() }
        // Each menu open goes through tapAgain, because ivReport ignores a second tap within 600
        // ms.
        val menu = { tapAgain(page.mBinding!!.ivReport); dialog() }
        assertEquals(View.VISIBLE, menu().view<View>(R.id.llOwner).visibility)
        assertEquals(View.GONE, dialog().view<View>(R.id.tvReport).visibility)
        // Counts taken before the actions, so each await waits for one more answered request of
        // its kind.
        val tops = posted("find/note/topstatus")
        val sees = posted("find/note/see")
        val deletes = posted("find/note/delete")
        dialog().view<View>(R.id.tvTop).performClick()
        TestBackend.await { posted("find/note/topstatus") > tops }
        assertEquals("置顶成功", toast())
        // tvOwner toggles visibility: the first tap makes the note public, the second makes it
        // private again, each with its own request and toast.
        menu().view<View>(R.id.tvOwner).performClick()
        TestBackend.await { posted("find/note/see") > sees }
        assertEquals("作品已公开", toast())
        menu().view<View>(R.id.tvOwner).performClick()
        TestBackend.await { posted("find/note/see") > sees + 1 }
        assertEquals("仅自己可见", toast())
        menu().view<View>(R.id.tvDelete).performClick()
        TestBackend.await { posted("find/note/delete") > deletes }
        assertEquals("笔记已删除", toast())
    }

    @Test
    fun aReaderCannotPinButReportsTheNoteWithATypeAndAReason() {
        TestBackend.signIn("13800000023")
        val page = openFromFeed("all", "高血压患者的冬季保养", NoteImageDetailActivity::class.java)
        TestBackend.await { page.mBinding!!.headerView.tvTitle.text.isNotEmpty() }
        page.mBinding!!.ivReport.performClick()
        // For a reader, the owner section is hidden, and pinning only shows a toast.
        assertEquals(View.GONE, dialog().view<View>(R.id.llOwner).visibility)
        dialog().view<View>(R.id.tvTop).performClick()
        assertEquals("仅作者支持该操作", toast())
        tapAgain(page.mBinding!!.ivReport)
        dialog().view<View>(R.id.tvReport).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NoteReportActivity::class.java.name, intent.component!!.className)
        // The report screen gets the note id 1 under discover_note_id_key in the intent.
        assertEquals(1, intent.getIntExtra("discover_note_id_key", 0))

        val report = Robolectric.buildActivity(NoteReportActivity::class.java, intent).setup().get()
        val b = report.mBinding!!
        TestBackend.await { b.rcvOptions.adapter!!.itemCount == 3 }
        row(b.rcvOptions, 1).performClick()
        // Submitting with a type but no text is sent anyway; the server answers 400, and its
        // message is shown as the toast.
        b.btnSubmit.performClick()
        TestBackend.await { log.any { it.contains("find/note/noteInfrom") && it.endsWith("400") } }
        assertEquals("缺少参数 content", toast())
        b.etContent.setText("推销保健品")
        b.btnSubmit.performClick()
        TestBackend.await { report.isFinishing }
        // Only the second submission was answered with 200, and the screen finishes after it.
        assertEquals(1, posted("find/note/noteInfrom"))
    }

    @Test
    fun sharesAreCountedWhenTheShareEventComesBack() {
        TestBackend.signIn("13800000024")
        val page = openFromFeed("all", "高血压患者的冬季保养", NoteImageDetailActivity::class.java)
        TestBackend.await { page.mBinding!!.headerView.tvTitle.text.isNotEmpty() }
        page.mBinding!!.toolsView.llShare.performClick()
        // The share sheet of an image note has no save button.
        assertEquals(View.GONE, dialog().view<View>(R.id.tvSave).visibility)
        dialog().view<View>(R.id.tvFriends).performClick()
        // Sharing to friends stores the note id in MMKV under discover_note_id_key, so the later
        // share event can be tied to this note.
        assertEquals(1, SpMMKVUtils.getInt("discover_note_id_key"))
        val before = posted("find/note/share")
        // what WXEntryActivity posts when WeChat reports the share sent
        EventBus.getDefault().post(ChatEvent().setSendType(2).setChatId("1").setUrl("").setName("").setGroup(false))
        // A send-type 2 event counts one share on the server.
        TestBackend.await { posted("find/note/share") == before + 1 }

        tapAgain(page.mBinding!!.toolsView.llShare)
        dialog().view<View>(R.id.tvPrivate).performClick()
        val chats = shadowOf(app).nextStartedActivity
        // A private share opens the conversation picker and passes the note as a parcelable under
        // discover_note_key.
        assertEquals("com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIRecentConversationActivity", chats.component!!.className)
        assertEquals("高血压患者的冬季保养", chats.getParcelableExtra<NoteBean>("discover_note_key")!!.title)
        // what the conversation screen posts: one from another kind of screen is not this page's
        val shared = posted("find/note/share")
        EventBus.getDefault().post(ChatEvent().setSendType(1).setChatId("u100001").setGroup(false).setContent("看看").setFrom(0))
        EventBus.getDefault().post(ChatEvent().setSendType(1).setChatId("u100001").setGroup(false).setContent("看看").setFrom(1))
        // Of the two send-type 1 events, only one leads to a share request.
        TestBackend.await { posted("find/note/share") == shared + 1 }
        // After a pause and a looper run, the count is checked again, so a late second request
        // would still fail the test.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(shared + 1, posted("find/note/share"))
    }

    @Test
    fun anImageLongPressedInTheViewerIsSavedOnceStorageIsAllowed() {
        TestBackend.signIn("13800000025")
        val page = openFromFeed("all", "高血压患者的冬季保养", NoteImageDetailActivity::class.java)
        TestBackend.await { page.mBinding!!.headerView.tvTitle.text.isNotEmpty() }
        val banner = page.mBinding!!.headerView.xBanner.getChildAt(0) as ViewPager2
        // Clicking the first banner image opens the viewer in a dialog; the viewer's pager child
        // RecyclerView is reached through the dialog's content view.
        row(banner.getChildAt(0) as RecyclerView, 0).performClick()
        val viewer = (dialog().window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val saved = { pictures.listFiles()?.size ?: 0 }
        val perms = arrayOf("android.permission.READ_MEDIA_IMAGES")

        row(viewer, 0).performLongClick()
        dialog().view<View>(R.id.tvSave).performClick()
        // Saving without the permission makes the page ask for READ_MEDIA_IMAGES.
        assertEquals(perms.toList(), shadowOf(page).lastRequestedPermission.requestedPermissions.toList())
        // The answer is delivered by hand with request code 30002. A denial saves nothing.
        page.onRequestPermissionsResult(30002, perms, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, saved())

        row(viewer, 0).performLongClick()
        dialog().view<View>(R.id.tvSave).performClick()
        shadowOf(app).grantPermissions(*perms)
        // After a real grant and the same request code with PERMISSION_GRANTED, exactly one
        // picture is written.
        page.onRequestPermissionsResult(30002, perms, intArrayOf(PackageManager.PERMISSION_GRANTED))
        TestBackend.await { saved() == 1 }
    }
}
