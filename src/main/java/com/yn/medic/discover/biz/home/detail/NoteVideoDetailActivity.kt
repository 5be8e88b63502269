/*
 * Shows a vertical, one-page-per-screen feed of note videos: the note whose id comes in the
 * intent, followed by pages of further videos. initViewEvents sends that id to asyncNoteInfo.
 * showNoteInfo stores the result in noteBean and only then requests the first video page, and
 * getNoteVideo places the stored note at the top of that page. noteBean is shared state: tapping a
 * feed item replaces it, so the report, share and comment dialogs and the later presenter
 * callbacks all act on the item touched most recently. Playback follows the pager callbacks and
 * child detach events, and every Jzvd player is released on pause and destroy.
 */
package com.yn.medic.discover.biz.home.detail

import android.Manifest
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.ext.fromSpecificVersion
import com.misanix.common.util.NumUtils
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.widget.dialog.NoteShareSendDialog
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.ActivityNoteVideoDetailBinding
import com.yn.medic.discover.biz.adapter.NoteVideoAdapter
import com.yn.medic.discover.biz.home.detail.comment.CommendMessageDialog
import com.yn.medic.discover.biz.home.detail.comment.NoteReportDialog
import com.yn.medic.discover.biz.home.detail.comment.NoteShareDialog
import com.yn.medic.discover.biz.home.detail.comment.OnListListener
import com.yn.medic.discover.biz.mvp.contract.NoteVideoContract
import com.yn.medic.discover.biz.mvp.presenter.NoteVideoPresenter
import com.yn.medic.discover.biz.widget.JzvdStdTikTok
import com.yn.medic.discover.biz.widget.OnPagePagerListener
import com.yn.medic.discover.biz.widget.PagerLayoutManager
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoteVideoDetailActivity : BaseSupperActivity<NoteVideoPresenter, ActivityNoteVideoDetailBinding>(),
    NoteVideoContract.View {

    override fun getBinding(): ActivityNoteVideoDetailBinding =
        ActivityNoteVideoDetailBinding.inflate(layoutInflater)

    override fun createPresenter(): NoteVideoPresenter = NoteVideoPresenter(this)

    /**
     * Unset until showNoteInfo runs, which is why the dialog entry points check isInitialized
     * first. After that it is overwritten on every item tap in toItemVideoAction.
     */
    private lateinit var noteBean: NoteBean
    private var noteId: Int = 0
    /**
     * Adapter position of the comment last replied to or expanded. It is saved before the request
     * so that createComment and getReplyComments can attach the result under that comment when the
     * presenter answers.
     */
    private var parentPosition = 0
    /**
     * Comment-dialog page counter, separate from the feed's pageIndex. It is reset to 1 whenever
     * the dialog opens and only advances in getComment when a page comes back with rows.
     */
    private var cPageIndex: Int = 1
    /**
     * Stays true until the detail note itself has been put into the adapter, so it is inserted
     * once and not again on later pages.
     */
    private var isFirstLoad: Boolean = true
    private lateinit var mCommendMsgDialog: CommendMessageDialog
    private lateinit var mNoteShareDialog: NoteShareDialog
    private val mNoteReportDialog: NoteReportDialog by lazy { NoteReportDialog(this) }

    private val mNoteShareSendDialog: NoteShareSendDialog by lazy { NoteShareSendDialog(this) }
    /**
     * 权限管理
     */
    private val permissionStorage = arrayOf(
        if (fromSpecificVersion(Build.VERSION_CODES.TIRAMISU)
        ) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    )

    /** 上拉下拉数据*/
    private var pageIndex = 1
    /**
     * Starts at -1, so the first onPageSelected call always starts playback.
     */
    private var mCurrentPosition = -1
    /**
     * Origin code read from the intent, with a default of 1. It is handed to the share dialog and
     * compared with ChatEvent.from in onNoteChatEvent.
     */
    private var fromType: Int = 1

    override fun initViewEvents() {
        // Page callbacks drive autoplay and release. The listener is set before the layout manager
        // is attached to the list.
        mPagerLayoutManager.setOnScrollPagerListener(mOnPagePagerListener)
        mBinding?.run {
            ibBack.setOnClickListener { finish() }
            ivReport.setOnClickListener { toNoteReport() }

            rcvTiktok.layoutManager = mPagerLayoutManager
            rcvTiktok.adapter = mAdapter
            rcvTiktok.itemAnimator = null
            // Releases a player once its item view leaves the window, through releaseItemVideo.
            rcvTiktok.addOnChildAttachStateChangeListener(mOnChildAttachStateChangeListener)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the items do not fill the list, for example when the first
        // page holds only the detail note.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        mAdapter.setOnItemChildClickListener { _, v, p ->
            toItemVideoAction(v, p)
        }

        // noteId falls back to 0 when the extra is missing. It is kept for later load-more
        // requests and also passed straight to asyncNoteInfo, whose reply arrives in showNoteInfo.
        intent.getIntExtra("discover_note_key", 0).also { this.noteId = it }
            .run { mPresenter?.asyncNoteInfo(this) }

        intent.getIntExtra("discover_note_type_key", 1).also { fromType = it }
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.c000000)
            .navigationBarColor(R.color.c000000).init()
    }

    /**错误提示*/
    override fun onNoteFail(msg: String) = ToastUtils.showShort(msg)

    /**删除笔记*/
    override fun resultNoteDelete() = ToastUtils.showShort("笔记已删除")

    /**笔记置顶*/
    override fun resultNoteTop(topStatus: Int) = ToastUtils.showShort("置顶${if (topStatus == 1) "成功" else "已取消"}")

    /**笔记设置*/
    override fun resultNoteOwner(onlySee: Int) =
        ToastUtils.showShort(if (onlySee == 1) "仅自己可见" else "作品已公开")

    /**上拉加载数据*/
    private fun loadMoreData() {
        // The page is advanced before the request, so getNoteVideo sees a pageIndex above 1 and
        // appends instead of replacing the list.
        pageIndex++
        mPresenter?.asyncNoteVideo(noteId, pageIndex)
    }

    /**获取笔记详情*/
    override fun showNoteInfo(item: NoteBean) {
        this.noteBean = item
        // The first video page is requested only after the note detail arrives, so noteBean is
        // already set when getNoteVideo tries to put it first.
        mPresenter?.asyncNoteVideo(item.id, pageIndex)
    }

    /**顶部举报、删除、置顶、公开*/
    private fun toNoteReport() {
        if (!::noteBean.isInitialized) return
        mNoteReportDialog.setNoteReportListener(listener = object :
            NoteReportDialog.NoteReportListener {
            override fun onNoteDelete() {
                mPresenter!!.asyncNoteDelete(noteBean.id)
            }

            override fun onNoteTop(topStatus: Int) {
                setNoteItemTop(topStatus)
            }

            override fun onDisableOwner(onlySee: Int) {
                setDisableOwner(onlySee)
            }
        }).show()
        // Feeds the dialog the current noteBean after show, so the report actions target the item
        // last tapped.
        mNoteReportDialog.setNoteInfo(noteBean)
    }

    /**笔记置顶，仅自己可见*/
    private val setNoteItemTop: (status: Int) -> Unit = {
        if (!noteBean.isAuthorFormat) ToastUtils.showShort("仅作者支持该操作")
        else Unit.run {
            noteBean.topStatus = it
            mPresenter?.asyncNoteTop(noteBean.id, it)
        }
    }
    /**
     * Same author check as setNoteItemTop, here for the only-me visibility flag.
     */
    private val setDisableOwner: (status: Int) -> Unit = {
        if (!noteBean.isAuthorFormat) ToastUtils.showShort("仅作者支持该操作")
        else Unit.run {
            noteBean.onlySee = it
            mPresenter?.asyncNoteOwner(noteBean.id, it)
        }
    }

    /** 分享弹框权限的操作*/
    private val permissionsCreateTaskDownload by lazy {
        {
            with(EasyPermissionHelper.getInstance()) {
                if (hasPermission(*(permissionStorage))) {
                    mNoteShareDialog.createDownloadTask()
                } else {
                    EasyPermission.build()
                        .mRequestCode(30002)
                        .mPerms(*permissionStorage)
                        .setAutoOpenAppDetails(false)
                        .mAlertInfo(
                            PermissionAlertInfo(
                                "需要申请存储权限",
                                "你的手机没有授权医小信医生获得存储权限，开启后将保存视频至相册，拒绝或取消授权不影响使用其他服务"
                            )
                        )
                        .mResult(mEasyPermissionResult)
                        .requestPermission()
                }
            }
        }
    }

    /**显示笔记分享弹框*/
    private fun showNoteShareDialog() {
        if (!::noteBean.isInitialized) return
        // Notes under review or that failed review cannot be shared; each case shows its own toast
        // and returns.
        if (noteBean.isReviewing) return ToastUtils.showShort("作品正在审核中")
        if (noteBean.isReviewUnPass) return ToastUtils.showShort("作品审核未通过")
        // A new dialog is built on each call and stored in the field, so the download lambda and
        // the permission callback reach this same instance.
        mNoteShareDialog = NoteShareDialog(this)
        if (mNoteShareDialog.isShowing) mNoteShareDialog.dismiss()
        mNoteShareDialog.setNoteInfo(noteBean, fromType)
            .setOnShareListener(listener = ShareListenerAdapter(permissionsCreateTaskDownload))
            .show().run { mNoteShareDialog.disableSave(false) }
    }

    /**作品分享通道*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoteChatEvent(event: ChatEvent) {
        // Only events whose from matches this screen's fromType are handled. Nothing happens
        // before note info has loaded.
        if (fromType != event.from) return
        if (!::noteBean.isInitialized) return
        with(event) {
            // sendType 2 calls asyncShareWx with only the note id. Every other value sends the
            // note into the chat given by chatId and isGroup, together with content.
            when (sendType) {
                2 -> {
                    mPresenter?.asyncShareWx(noteBean.id)
                }

                else -> {
                    mPresenter?.asyncShareApp(
                        noteBean.id,
                        event.chatId,
                        event.isGroup,
                        event.content
                    )
                }
            }
        }
    }

    /**
     * An empty page ends load-more for good. If that empty page is the very first load, the detail
     * note is added by itself so the feed still shows it. A non-empty page gets the detail note
     * prepended on first load. Page 1 then replaces the list, and later pages append. For example,
     * a first page of 5 rows yields 6 items with the detail note at position 0.
     */
    override fun getNoteVideo(item: NoteBean) {
        if (item.rows.isEmpty()) {
            with(mAdapter) {
                loadMoreModule.loadMoreEnd(true)
                loadMoreModule.isEnableLoadMore = false
                loadMoreModule.loadMoreComplete()
            }
            with(isFirstLoad) {
                if (this && pageIndex == 1) {
                    isFirstLoad = false
                    mAdapter.addData(noteBean)
                }
            }
            return
        }

        with(item.rows.toMutableList()) list@{
            with(isFirstLoad) {
                if (this) {
                    // If note info has not arrived yet, the prepend is skipped and isFirstLoad
                    // stays true.
                    if (!::noteBean.isInitialized) return@with
                    isFirstLoad = false
                    this@list.add(0, noteBean)
                }
            }
            with(pageIndex) {
                if (this == 1) {
                    mAdapter.setNewInstance(this@list)
                } else {
                    if (this@list.isNotEmpty()) {
                        mAdapter.addData(this@list)
                    }
                }
                // Marks this load-more round finished, so the adapter can ask for the next page.
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }

    }

    /**
     * Created lazily on first use, which is in initViewEvents.
     */
    private val mAdapter: NoteVideoAdapter by lazy { NoteVideoAdapter(this@NoteVideoDetailActivity) }

    /**Item 事件处理*/
    private fun toItemVideoAction(v: View, position: Int) {
        // The tapped item becomes noteBean, so later share, report and comment actions and the
        // presenter callbacks work on it.
        noteBean = mAdapter.getItem(position)
        when (v.id) {
            R.id.llPraise -> {
                val tvPraise = v.findViewById<AppCompatTextView>(R.id.tvPraise)
                val ivPraise = v.findViewById<AppCompatImageView>(R.id.ivPraise)
                // Optimistic toggle: the flag is flipped, the count moves one step toward the new
                // state, the views update, and then the request is sent. This works as long as
                // isLikeFormat follows the freshly written isLike. For example, a liked note with
                // 10 likes becomes unliked with 9.
                noteBean.isLike = if (!noteBean.isLikeFormat) 1 else 0
                noteBean.countLike =
                    if (noteBean.isLikeFormat) ++noteBean.countLike else --noteBean.countLike
                tvPraise.text = NumUtils.numberFilter(noteBean.countLike)
                ivPraise.setImageResource(if (noteBean.isLikeFormat) R.mipmap.ic_video_praise_pre else R.mipmap.ic_video_praise_nor)
                mPresenter?.asyncNotePraise(noteBean.id, noteBean.userId, noteBean.isLikeFormat)
            }

            R.id.llCollect -> {
                val tvCollect = v.findViewById<AppCompatTextView>(R.id.tvCollect)
                val ivCollect = v.findViewById<AppCompatImageView>(R.id.ivCollect)
                noteBean.isCollect = if (!noteBean.isCollectFormat) 1 else 0
                noteBean.countCollect =
                    if (noteBean.isCollectFormat) ++noteBean.countCollect else --noteBean.countCollect
                tvCollect.text = NumUtils.numberFilter(noteBean.countCollect)

                ivCollect.setImageResource(if (noteBean.isCollectFormat) R.mipmap.ic_video_collect_pre else R.mipmap.ic_video_collect_nor)

                mPresenter?.asyncNoteCollect(noteBean.id, noteBean.isCollectFormat)
            }

            // The follow flag and icon are flipped first. The follow request is only sent when the
            // viewer is neither the author nor the same user id as the one stored under user_id.
            R.id.ivFocus -> {
                val ivFocus = v.findViewById<AppCompatImageView>(R.id.ivFocus)
                noteBean.isFollow = if (!noteBean.isFollowFormat) 1 else 0

                ivFocus.setImageResource(if (noteBean.isFollowFormat) R.mipmap.ic_video_focus_pre else R.mipmap.ic_video_focus_nor)
                if (noteBean.isAuthorFormat || noteBean.userId == SpMMKVUtils.getInt("user_id")) return
                mPresenter?.asyncNoteFollow(
                    noteBean.imNumber,
                    noteBean.userRole,
                    noteBean.isFollowFormat
                )
            }

            R.id.llComment -> {
                showCommentItemVideoDialog(noteBean)
            }

            R.id.llShare -> {
                showNoteShareDialog()
            }
        }
    }

    private val mPagerLayoutManager: PagerLayoutManager by lazy { PagerLayoutManager(this@NoteVideoDetailActivity) }
    private val mOnPagePagerListener =
        object : OnPagePagerListener {
            override fun onPageDragging(position: Int) = Unit
            override fun onPageSetting(position: Int) = Unit
            // Starts playback once the pager's first layout is done.
            override fun onInitComplete(view: View) {
                autoPlayVideo()
            }

            override fun onPageRelease(isNext: Boolean, position: Int, view: View) {
                // Only releases players when the page leaving is the one recorded as playing.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean, isLeftScroll: Boolean, view: View) {
                // 同一位置不重复加载视频
                if (mCurrentPosition == position) return
                // Plays the page first, then records its position, so a repeated selection of the
                // same page is ignored by the check above.
                autoPlayVideo()
                mCurrentPosition = position
            }
        }

    private val mOnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                releaseItemVideo(view)
            }

            override fun onChildViewAttachedToWindow(view: View) {}
        }

    /**权限申请状态回调*/
    private val mEasyPermissionResult = object : EasyPermissionResult() {
        override fun onPermissionsAccess(requestCode: Int) {
            mNoteShareDialog.createDownloadTask()
        }

        override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
            super.onPermissionsDismiss(requestCode, permissions)

        }
    }

    /**条目移出时释放播放视频*/
    private fun releaseItemVideo(view: View) {
        // Views without a jzvdStd player are skipped.
        val jzvd: Jzvd = view.findViewById(R.id.jzvdStd) ?: return
        if (Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null) {
            val currentUrl = Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
            // Everything is released only if the detached item's player holds the URL of the
            // globally current player and that player is not in fullscreen. A fullscreen video
            // therefore keeps playing when its list item detaches.
            if (jzvd.jzDataSource.containsTheUrl(currentUrl)) {
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos()
                }
            }
        }
    }

    /**自动播放视频*/
    private fun autoPlayVideo() {
        // Plays the player in the RecyclerView's first child view. It does nothing if the list has
        // no children or that child has no jzvdStd player.
        val itemView = mBinding?.rcvTiktok?.getChildAt(0) ?: return
        val jzVideoPlayer: JzvdStdTikTok =
            itemView.findViewById(R.id.jzvdStd) ?: return
        jzVideoPlayer.startVideoAfterPreloading()
    }

    /**
     * A new dialog is created on each open. Its listener routes paging, posting, liking, deleting
     * and reply expansion to the presenter.
     */
    private fun showCommentItemVideoDialog(bean: NoteBean) {
        val listener: OnListListener = object : OnListListener {
            override fun getNextPage() {
                mPresenter?.asyncComment(bean.id, cPageIndex)
            }

            /**发布评论或回复评论*/
            override fun comment(
                type: Int,
                noteId: Int,
                message: String,
                parentId: Int,
                replyId: Int,
                position: Int,
            ) {
                this@NoteVideoDetailActivity.parentPosition = position
                // Type 1 posts a top-level comment. Any other type posts a reply using parentId
                // and replyId.
                if (type == 1) {
                    mPresenter?.asyncNoteComment(noteId, message)
                } else {
                    mPresenter?.asyncReplyComment(noteId, parentId, replyId, message)
                }
            }

            /**点赞评论*/
            override fun giveLikes(
                noteId: Int,
                isPraise: Boolean,
                replyId: Int,
                userId: Int,
                parentId: Int,
            ) {
                mPresenter?.asyncNotePraise(noteId, userId, isPraise, replyId, userId, parentId)
            }

            /**删除评论*/
            override fun delComment(
                type: Int,
                position: Int,
                parentPosition: Int,
                id: Int,
                parentId: Int,
            ) {
                this@NoteVideoDetailActivity.delCommentAlterDialog(
                    type,
                    position,
                    parentPosition,
                    id,
                    parentId
                )
            }

            /**获取回复内容*/
            override fun moreComment(
                id: Int,
                noteId: Int,
                parentId: Int,
                replyId: Int,
                initPage: Int,
                position: Int,
            ) {
                this@NoteVideoDetailActivity.parentPosition = position
                mPresenter?.asyncCommentChild(id, noteId, parentId, replyId, initPage)
            }
        }

        // The dialog is shown before any data arrives. getComment shows it again if it has since
        // been closed.
        mCommendMsgDialog = CommendMessageDialog(this, bean, listener)
        mCommendMsgDialog
            .show()
        mCommendMsgDialog.setCommentCount(bean.countComment)
        // Comment paging restarts at 1 for each dialog, and getComment fills the first page.
        this.cPageIndex = 1
        mPresenter?.asyncComment(bean.id, cPageIndex)
    }

    /**发布评论数据*/
    override fun createNoteComment(item: CommentBean) = mCommendMsgDialog.createComment(item)

    /**创建回复数据*/
    override fun createComment(item: ReplyBean) {
        mCommendMsgDialog.createCommentReply(parentPosition, item)
    }

    override fun getCommentFail() = mCommendMsgDialog.setLoadMoreFail()

    override fun commentDelete(item: CommentCBean) {
        // The count from the server result replaces the local count. The feed item's tvComment is
        // updated only if that item's view is currently bound, since getViewByPosition can return
        // null.
        noteBean.countComment = item.countComment
        mCommendMsgDialog.setCommentCount(noteBean.countComment)

        mAdapter.getViewByPosition(
            mAdapter.getItemPosition(noteBean),
            R.id.tvComment
        )?.let { (it as AppCompatTextView).text = NumUtils.numberFilter(noteBean.countComment) }
    }

    /**
     * Page 1 replaces the dialog list and any later page appends. A non-empty page advances
     * cPageIndex; for example, a first page of 10 rows sets it to 2, so the next getNextPage asks
     * for page 2. An empty page ends load-more.
     */
    override fun getComment(item: CommentBean) {
        if (cPageIndex == 1) {
            mCommendMsgDialog.setList(noteBean, item.rows)
            if (!mCommendMsgDialog.isShowing) mCommendMsgDialog.show()
        } else {
            mCommendMsgDialog.setNextList(noteBean, item.rows)
        }

        if (item.rows.isNotEmpty()) {
            cPageIndex++
            mCommendMsgDialog.setLoadMoreComplete()
        } else {
            mCommendMsgDialog.setLoadMoreEnd()
        }
    }

    /**
     * Inserts the loaded replies under the comment recorded in parentPosition by moreComment.
     */
    override fun getReplyComments(item: ReplyBean) =
        mCommendMsgDialog.setSecondList(noteBean, parentPosition, item)


    /**
     * Confirmation dialog. On confirm it sends the delete and removes the comment from the dialog
     * list straight away, without waiting for the presenter's commentDelete.
     */
    private fun delCommentAlterDialog(
        type: Int,
        position: Int,
        parentPosition: Int,
        id: Int,
        parentId: Int,
    ) {
        val commentBusinessResult: () -> Unit = {
            mPresenter?.asyncCommentDelete(id, parentId)
            mCommendMsgDialog.setDelete(type, position, parentPosition, id)
        }
        with(TUIKitDialog(this).builder()) {
            setTitle("删除评论")
                .setContent("确定是否删除该评论")
            setPositiveButton("确定") {
                commentBusinessResult()
            }

            setNegativeButton("取消") {
                this@with.dismiss()
            }
            show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases all players so playback does not continue while the screen is in the
        // background.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        // Players are released before the base destroy runs.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    /**
     * Returns true so the base activity is asked to register for EventBus, which onNoteChatEvent
     * needs in order to receive ChatEvent.
     */
    override fun isRegisterEventBus(): Boolean = true
}
