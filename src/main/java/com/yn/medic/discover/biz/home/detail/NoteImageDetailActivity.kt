/*
 * Shows one note with an image banner, an author header, a toolbar of counters and a two-level
 * comment tree, and keeps them in step with a presenter. initViewEvents wires the views and asks
 * the presenter for the note whose id comes from the intent. showNoteInfo fills the screen and
 * requests the first comment page, and the other View callbacks fold later results into the
 * adapter. Like, collect and follow taps flip the local NoteBean and redraw before their request
 * goes out. parentPosition, isCommentSecond and parentName are set when a reply input or an expand
 * starts, and the callbacks that follow read them, so no other reply or expand may begin in
 * between.
 */
package com.yn.medic.discover.biz.home.detail

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.node.BaseNode
import com.gyf.immersionbar.ktx.statusBarHeight
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteResBean
import com.misanix.common.bean.discover.note.NoteResEvent
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.dp2px
import com.misanix.common.core.ext.fromSpecificVersion
import com.misanix.common.core.ext.getScreenHeight
import com.misanix.common.core.ext.getScreenWidth
import com.misanix.common.core.ext.gone
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.util.DateUtils
import com.misanix.common.util.NumUtils
import com.misanix.common.util.SpanUtil
import com.misanix.common.widget.viewer.ViewerHelper
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.NoteCommentAdapter
import com.yn.medic.discover.biz.databinding.ActivityNoteImageDetailBinding
import com.yn.medic.discover.biz.home.detail.comment.CommentInputDialog
import com.yn.medic.discover.biz.home.detail.comment.CommentMoreDialog
import com.yn.medic.discover.biz.home.detail.comment.NoteLocalDialog
import com.yn.medic.discover.biz.home.detail.comment.NoteReportDialog
import com.yn.medic.discover.biz.home.detail.comment.NoteShareDialog
import com.yn.medic.discover.biz.home.detail.node.FirstNode
import com.yn.medic.discover.biz.home.detail.node.FooterNode
import com.yn.medic.discover.biz.home.detail.node.SecondNode
import com.yn.medic.discover.biz.mvp.contract.NoteImageContract
import com.yn.medic.discover.biz.mvp.presenter.NoteImagePresenter
import com.yn.medic.discover.biz.topic.TopicNoteDetailActivity
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter answers through the NoteImageContract.View overrides below; getBinding and
 * createPresenter supply the binding and presenter that the base class exposes as mBinding and
 * mPresenter.
 */
class NoteImageDetailActivity : BaseSupperActivity<NoteImagePresenter, ActivityNoteImageDetailBinding>(), NoteImageContract.View {
    /**
     * Null until showNoteInfo runs. Most actions return early while it is null, and many later
     * reads use !! on it.
     */
    private var noteBean: NoteBean? = null
    /**
     * Adapter position of the FirstNode that createComment and getReplyComments change. showSoft
     * and expandChildNode set it.
     */
    private var parentPosition: Int = 0
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque. It stays 0
     * until showNoteInfo sets it.
     */
    private var xBannerHeight: Int = 0
    private var mAlpha: Float = 0f
    /**
     * Running sum of RecyclerView dy values, read only by mOnScrollListener.
     */
    private var mDistanceY: Float = 0f
    /**
     * Comment total shown in the header. It starts from countComment and is moved locally by
     * creates and deletes.
     */
    private var commentCount: Int = 0
    /**
     * Set to true when a reply input opens through showSoft. expandChildNode reads it and clears
     * it.
     */
    private var isCommentSecond: Boolean = false
    /**
     * Name of the comment being replied to, set when a reply is sent. createComment copies it onto
     * the new reply.
     */
    var parentName: String = ""
    /**
     * Page of top-level comments. It starts at 1 and loadMoreData raises it by one per load.
     */
    private var pageIndex = 1
    /**
     * Read from the intent with a default of 1. ChatEvents whose from differs from it are ignored,
     * and it is passed to the share dialog.
     */
    private var fromType = 1
    private val mAdapter: NoteCommentAdapter by lazy { NoteCommentAdapter() }

    /**
     * Each dialog is built once on first use and then reused, so a listener set on it replaces the
     * one set before.
     */
    private val mImageLocalDialog by lazy { NoteLocalDialog(this) }
    private val mNoteReportDialog by lazy { NoteReportDialog(this) }
    private val mNoteShareDialog by lazy { NoteShareDialog(this) }
    private val commentMoreDialog by lazy { CommentMoreDialog(this) }
    private val mInputDialog by lazy { CommentInputDialog(this) }

    private val mViewEmpty by lazy {
        ViewEmptyNoteBinding.inflate(layoutInflater)
    }

    /**
     * On Android 13 (TIRAMISU) and later, reading images needs READ_MEDIA_IMAGES. Older versions
     * use READ_EXTERNAL_STORAGE.
     */
    private val permissionStorage = if (fromSpecificVersion(Build.VERSION_CODES.TIRAMISU))
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    else
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Banner images use plain options, and the avatar uses a circle crop.
     */
    private val requestOptions by lazy { RequestOptions() }
    private val avatarOptions by lazy { RequestOptions.circleCropTransform() }

    /**
     * Once permission is granted, the image save runs straight away. A refusal does nothing.
     */
    private val mEasyPermissionResult = object :EasyPermissionResult(){
        override fun onPermissionsAccess(requestCode: Int) {
            mImageLocalDialog.saveImageAlbum()
        }

        override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
        }
    }

    override fun getBinding(): ActivityNoteImageDetailBinding =
        ActivityNoteImageDetailBinding.inflate(layoutInflater)

    override fun createPresenter(): NoteImagePresenter =
        NoteImagePresenter(this)

    override fun isRegisterEventBus(): Boolean = true


    /**
     * Wires clicks, the adapter and the scroll fade, and starts the load chain by requesting the
     * note. The comment requests only begin once showNoteInfo has run.
     */
    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            ivReport.clickWithTrigger { toNoteReport() }

            // With the item animator removed, setData updates such as like counts redraw in place
            // without a change animation.
            rcvNote.adapter = mAdapter
            rcvNote.itemAnimator = null
            // The toolbar fade follows the NestedScrollView offset, not the RecyclerView.
            mNestedScrollView.setOnScrollChangeListener(mOnScrollChangeListener)
            rcvNote.itemAnimator?.changeDuration = 0
        }
        mBinding?.headerView?.apply {
            xBanner.setBannerPlaceholderImg(R.mipmap.ic_doctor_default, ImageView.ScaleType.FIT_CENTER)
            tvFocus.clickWithTrigger { toFollowAuthor() }
        }
        mBinding?.toolsView?.apply {
            tvContent.clickWithTrigger { showNoteInputDialog() }
            llPraise.clickWithTrigger { toolsPraiseAction() }
            llCollect.clickWithTrigger { toolsCollectAction() }
            llComment.clickWithTrigger { showNoteInputDialog() }
            llShare.clickWithTrigger { showNoteShareDialog()   }
        }

        // Load-more runs by itself even when the first page does not fill the screen. Taps on the
        // listed child view ids go to toCommentChildAction, and taps on a row open a reply input.
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            addChildClickViewIds(R.id.llParentPraise, R.id.ivParentMore, R.id.llChildPraise, R.id.ivChildMore, R.id.llMoreOpen, R.id.llMoreClose)
            setOnItemClickListener { _, _, position -> toCommentParentAction(position) }
            setOnItemChildClickListener { _, v, position -> toCommentChildAction(v, position) }
        }

        // A missing extra gives id 0, which is still sent to the presenter.
        val mNoteId = intent.getIntExtra("discover_note_key", 0)
        mPresenter?.asyncNoteInfo(mNoteId)

        fromType = intent.getIntExtra("discover_note_type_key", 1)

        // Toggles the toolbar's tvContent with the soft keyboard: gone receives true while the
        // keyboard has a height above 0.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mBinding?.toolsView?.tvContent?.gone(height > 0)
        }
    }

    /**
     * The listener is attached before show and the note info after it. Delete goes straight to the
     * presenter, while pin and visibility go through the author check below.
     */
    private fun toNoteReport() {
        if (noteBean == null) return
        mNoteReportDialog.setNoteReportListener(object : NoteReportDialog.NoteReportListener{

            override fun onNoteDelete() {
                mPresenter!!.asyncNoteDelete(noteBean!!.id)
            }

            override fun onNoteTop(topStatus: Int) {
                setNoteItemTop(topStatus)
            }

            override fun onDisableOwner(onlySee: Int) {
                setDisableOwner(onlySee)
            }
        }).show()
        mNoteReportDialog.setNoteInfo(noteBean!!)
    }

    /**
     * Only the author may pin. The local bean takes the new status before the request is sent.
     */
    private fun setNoteItemTop(topStatus: Int) {
        val bean = noteBean!!
        if (!bean.isAuthorFormat){
            ToastUtils.showShort("仅作者支持该操作")
            return
        }
        bean.topStatus = topStatus

        mPresenter?.asyncNoteTop(bean.id,topStatus)
    }

    /**
     * Only the author may change visibility. The local bean takes the new onlySee value before the
     * request is sent.
     */
    private fun setDisableOwner(onlySee: Int) {
        val bean = noteBean!!
        if (!bean.isAuthorFormat){
            ToastUtils.showShort("仅作者支持该操作")
            return
        }
        bean.onlySee = onlySee

        mPresenter?.asyncNoteOwner(bean.id,onlySee)

    }

    /**
     * The page rises before the request, so the first load-more asks for page 2.
     */
    private fun loadMoreData(){
        if (noteBean != null){
            pageIndex++
            mPresenter?.asyncComment(noteBean!!.id,pageIndex)
        }
    }

    /**
     * Handles the result of choosing a share target. Events from another fromType are dropped.
     * sendType 2 goes to asyncShareWx, and any other value shares to the given chatId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoteChatEvent(event: ChatEvent){
        if (noteBean == null) return
        if (fromType != event.from) return
        if (event.sendType == 2){
            mPresenter?.asyncShareWx(noteBean!!.id)
        }else{
            mPresenter?.asyncShareApp(noteBean!!.id,event.chatId,event.isGroup,event.content)
        }
    }

    /**
     * Moves the banner to the resource whose url matches the event, if there is one, then opens
     * the save dialog for that url.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoteResEvent(event: NoteResEvent){
        val bean = noteBean ?: return
        val position = bean.resource.indexOfFirst { noteResBean -> noteResBean.url == event.url }
        if (position != -1){
            mBinding?.headerView?.xBanner?.setBannerCurrentItem(position)
        }

        // Saves the image directly when storage permission is already held. Otherwise it asks for
        // permission, and mEasyPermissionResult saves the image on grant.
        val resultFunc: ()->Unit = {
            if (EasyPermissionHelper.getInstance().hasPermission(*permissionStorage)){
                mImageLocalDialog.saveImageAlbum()
            }else{
                // Request code 30002 tags this request. The app details screen is not opened on
                // its own.
                EasyPermission.build()
                    .mRequestCode(30002)
                    .mPerms(*permissionStorage)
                    .setAutoOpenAppDetails(false)
                    .mAlertInfo(PermissionAlertInfo("需要申请存储权限","你的手机没有授权医小信医生获得存储权限，开启后将保存图片至相册，拒绝或取消授权不影响使用其他服务"))
                    .mResult(mEasyPermissionResult)
                    .requestPermission()
            }
        }

        mImageLocalDialog.setNoteResource(event.url)
            .setOnImageSaveListener(NoteLocalDialog.OnImageSaveListener {
                resultFunc()
            })
            .show()
    }

    /**
     * Does nothing when enableFollow is true. Otherwise it flips isFollow, redraws the button from
     * the new state and sends that new state.
     */
    private fun toFollowAuthor() {
        if (noteBean == null) return
        if (noteBean!!.enableFollow) return

        noteBean!!.isFollow = if (!noteBean!!.isFollowFormat) 1 else 0
        mBinding?.headerView?.tvFocus?.apply {
            text = if (noteBean!!.isFollowFormat) "已关注" else "关注"
            setTextColor(ContextCompat.getColor(context,if (noteBean!!.isFollowFormat) R.color.cC3C3C3 else R.color.cFF7D41))
            setBackgroundResource(if (noteBean!!.isFollowFormat) R.drawable.shape_corner_note_focus_bg else R.drawable.shape_corner_note_unfocus_bg)

        }
        mPresenter?.asyncNoteFollow(noteBean!!.imNumber,noteBean!!.userRole,noteBean!!.isFollowFormat)

    }

    /**
     * Flips isLike and moves the count to match. For example, isLike 0 with countLike 9 becomes
     * isLike 1 with 10. The UI is redrawn, then the new state is sent.
     */
    private fun toolsPraiseAction() {
        if (noteBean == null) return
        noteBean!!.isLike = if (!noteBean!!.isLikeFormat) 1 else 0
        noteBean!!.countLike = if (noteBean!!.isLikeFormat) noteBean!!.countLike + 1 else noteBean!!.countLike - 1
        mBinding?.toolsView?.apply {
            tvPraise.text = NumUtils.numberFilter(noteBean!!.countLike)
            ivPraise.setImageResource(if (noteBean!!.isLikeFormat) R.mipmap.ic_note_praise_dt_pre else R.mipmap.ic_note_praise_dt_nor)
        }

        mPresenter?.asyncNotePraise(noteBean!!.id,noteBean!!.userId,noteBean!!.isLikeFormat)
    }

    /**
     * Works like the praise toggle. For example, isCollect 1 with countCollect 4 becomes 0 with 3,
     * and false is sent.
     */
    private fun toolsCollectAction() {
        if (noteBean == null) return
        noteBean!!.isCollect = if (!noteBean!!.isCollectFormat) 1 else 0
        noteBean!!.countCollect = if (noteBean!!.isCollectFormat) noteBean!!.countCollect + 1 else noteBean!!.countCollect - 1
        mBinding?.toolsView?.apply {
            tvCollect.text = NumUtils.numberFilter(noteBean!!.countCollect)
            ivCollect.setImageResource(if (noteBean!!.isCollectFormat) R.mipmap.ic_note_collect_dt_pre else R.mipmap.ic_note_collect_dt_nor)
        }

        mPresenter?.asyncNoteCollect(noteBean!!.id,noteBean!!.isCollectFormat)


    }

    /**
     * Tapping a FirstNode replies to it and anchors on its own position. Tapping a SecondNode
     * replies under its parent comment: it anchors on the parent's position from findParentNode
     * and passes the reply's parentCommentId. Taps on other node types do nothing.
     */
    private fun toCommentParentAction(position: Int) {
        mAdapter.getItem(position).apply {
            if (this is FirstNode){
                val data = this.comment
                showSoft(2,data.noteId,data.parentId,data.name,data.id,position)
            }else if (this is SecondNode){
                val data = this.reply
                showSoft(2,data.noteId,data.parentCommentId,data.name,data.id,mAdapter.findParentNode(position))
            }
        }
    }

    /**
     * Praise on a top-level comment or a reply goes through setLike with type 1 or 2. Either more
     * button opens delete. Open and close on the footer expand or collapse the parent's replies.
     */
    private fun toCommentChildAction(v: View, position: Int) {
        val parent = mAdapter.findParentNode(position)
        val data = mAdapter.getItem(position)
        when(v.id){
            R.id.llParentPraise->{
                setLike(1,position,data)
            }
            R.id.llChildPraise->{
                setLike(2,position,data)
            }
            R.id.ivParentMore,R.id.ivChildMore->{
                setDelete(parent,position,data)
            }
            R.id.llMoreOpen->{
                expandChildNode(parent)
            }
            R.id.llMoreClose->{
                collapseChildNode(parent)
            }
        }
    }

    /**
     * Opens the input for a top-level comment, capped at 200 characters. Unlike showSoft, it
     * leaves parentPosition and isCommentSecond unchanged. The presenter answers through
     * createNoteComment.
     */
    private fun showNoteInputDialog(){
        if (noteBean == null) return
        mInputDialog.setHint("说点什么")
            .setMaxNumber(200)
            .showKeyboard()
        mInputDialog.setOnTextSendListener(object : CommentInputDialog.OnTextSendListener{
            override fun onTextSend(msg: String) {
                mPresenter!!.asyncNoteComment(noteBean!!.id,msg)
            }

        })
            .show()
    }
    /**
     * Sharing is blocked while the note is under review or after it failed review. Save is turned
     * off on the share dialog after it shows.
     */
    private fun showNoteShareDialog(){
        val bean = noteBean ?: return
        if (bean.isReviewing) {
            ToastUtils.showShort("作品正在审核中")
            return
        }
        if (bean.isReviewUnPass) {
            ToastUtils.showShort("作品审核未通过")
            return
        }

        mNoteShareDialog.setNoteInfo(bean,fromType).show()
        mNoteShareDialog.disableSave(true)
    }

    /**
     * Stores the note, seeds commentCount, and fills the header, content, banner and toolbar. It
     * then requests the first comment page, which arrives in getComment.
     */
    override fun showNoteInfo(item: NoteBean) {
        noteBean = item
        commentCount = noteBean!!.countComment
        mBinding?.headerView?.let { headerView->
            headerView.ivAvatar.setOnClickListener { toDoctorInfoAction(item,this) }
            Glide.with(headerView.ivAvatar)
                .load(item.avatarUrl)
                .apply(avatarOptions)
                .into(headerView.ivAvatar)
            headerView.tvName.text = item.name
            headerView.tvTitle.text = item.title
            headerView.tvCount.text = "共${NumUtils.numberFilter(item.countComment)}条评论"
            // createdAt is in seconds, and the date helper takes milliseconds.
            headerView.tvTime.text = DateUtils.getTimeFormatText2(item.createdAt * 1000)
            // The follow button is passed isAuthorFormat, so its visibility depends on whether the
            // viewer is the author.
            headerView.tvFocus.gone(item.isAuthorFormat)
            headerView.tvFocus.text = if (item.isFollowFormat) "已关注" else "关注"
            headerView.tvFocus.setTextColor(ContextCompat.getColor(mContext,if (item.isFollowFormat) R.color.cC3C3C3 else R.color.cFF7D41))
            headerView.tvFocus.setBackgroundResource(if (item.isFollowFormat) R.drawable.shape_corner_note_focus_bg else R.drawable.shape_corner_note_unfocus_bg)
        }
        // Topics are appended to the content as "#topic" with no separator. For example, content
        // "abc" with topics [x, y] gives "abc#x#y", and each "#" topic becomes a clickable span.
        mBinding?.headerView?.tvContent?.let { contentView->
            val sb = StringBuffer()
            sb.append(item.content)

            for (topic in item.topicToList()) {
                sb.append("#$topic")
            }
            contentView.movementMethod = LinkMovementMethod.getInstance()
            contentView.text = SpanUtil.getSpannableStringBuilder(sb.toString(), "#00CDAC", "#", item.topicToList()) {
                val tv = it as AppCompatTextView
                // The tapped span is read from the selection, and its first character, the "#", is
                // dropped. Tapping "#x" opens the topic screen with title "x".
                val topicTitle = tv.text.subSequence(tv.selectionStart, tv.selectionEnd).replaceRange(0, 1, "").toString()
                val intent = Intent(this@NoteImageDetailActivity, TopicNoteDetailActivity::class.java)
                intent.putExtras(bundleOf("discover_topic_title_key" to topicTitle))
                startActivity(intent)
            }
        }
        // Sizing reads the first resource, so resource must hold at least one item, as first()
        // throws on an empty list.
        mBinding?.headerView?.xBanner?.let { banner ->
            val bean = item.resource.first()
            val params = banner.layoutParams
            val mScreenHeight = mContext.getScreenHeight() / 3 * 2
            // A landscape image fixes the height at a third of the screen. Otherwise the image is
            // scaled to screen width and capped at two thirds of the screen height. For example,
            // on a 1080x2400 screen a 1000x1500 image gives 1500*1080/1000 = 1620, which is capped
            // to 2400/3*2 = 1600.
            if (bean.height < bean.width){
                params.height = mContext.getScreenHeight() / 3
            }else{
                val mHeight = bean.height * mContext.getScreenWidth() / bean.width
                params.width = mContext.getScreenWidth()
                params.height = if (mHeight > mScreenHeight) mScreenHeight else mHeight
            }

            banner.layoutParams = params

            banner.setBannerData(R.layout.xbanner_note_item_image,item.resource)
            banner.loadImage { _, model, view, _ ->
                Glide.with(view).load((model as NoteResBean).xBannerUrl).apply(requestOptions).into(view as ImageView) }
            banner.setOnItemClickListener { _, model, _, _ ->
                ViewerHelper.provideImageViewerBuilder(mContext as AppCompatActivity,model as NoteResBean,item.resource).show()

            }

            // The fade range comes from the two-thirds cap, not from the banner's actual height.
            // For example, 1600 minus a 60 px status bar minus 80 dp (240 px at 3x) gives 1300.
            xBannerHeight = mScreenHeight - statusBarHeight - mContext.dp2px(80f)
        }

        mBinding?.toolsView?.apply {
            tvShare.text = NumUtils.numberFilter(item.countShare)
            tvPraise.text = NumUtils.numberFilter(item.countLike)
            ivPraise.setImageResource(if (item.isLikeFormat) R.mipmap.ic_note_praise_dt_pre else R.mipmap.ic_note_praise_dt_nor)
            tvCollect.text = NumUtils.numberFilter(item.countCollect)
            ivCollect.setImageResource(if (item.isCollectFormat) R.mipmap.ic_note_collect_dt_pre else R.mipmap.ic_note_collect_dt_nor)
            tvComment.text = NumUtils.numberFilter(item.countComment)
        }

        // pageIndex is still 1 here on the first load.
        mPresenter?.asyncComment(item.id,pageIndex)

    }


    /**
     * A new top-level comment is inserted at the top. The list scrolls back to position 0 only
     * once the local count passes 5.
     */
    override fun createNoteComment(item: CommentBean) {
        mAdapter.addData(0,FirstNode(item))
        commentCount += 1
        mBinding?.headerView?.tvCount?.text = "共${NumUtils.numberFilter(commentCount)}条评论"
        if (commentCount > 5){
            mBinding?.rcvNote?.scrollToPosition(0)
        }
    }

    /**
     * The node at parentPosition must be a FirstNode, because the cast fails otherwise. A reply to
     * a comment without children is simply added. Otherwise it is appended after the last reply,
     * or inserted just before a footer so the footer stays last. addCount then records the local
     * addition.
     */
    override fun createComment(item: ReplyBean) {
        val parent = mAdapter.getItem(parentPosition) as FirstNode
        val parentNode = mAdapter.getItem(parentPosition)
        if (parentNode.childNode?.size == 0){
            mAdapter.nodeAddData(mAdapter.getItem(parentPosition),SecondNode(item))
            parent.addCount++
            mAdapter.setData(parentPosition,parent)
        }else{
            when(parent.childNode.last()){
                is SecondNode->{
                    item.parentName = parentName
                    mAdapter.nodeAddData(parent,SecondNode(item))
                }
                is FooterNode->{
                    mAdapter.nodeAddData(parent,parent.childNode.lastIndex,SecondNode(item))
                }
            }

            parent.addCount++
            mAdapter.setData(parentPosition,parent)

        }

        commentCount += 1
        mBinding?.headerView?.tvCount?.text = "共${NumUtils.numberFilter(commentCount)}条评论"
    }

    /**
     * An empty page ends load-more and disables it. Otherwise each row becomes a FirstNode whose
     * preview replies become SecondNodes.
     */
    override fun getComment(item: CommentBean) {
        if (item.rows.isEmpty()){
            mAdapter.loadMoreModule.loadMoreEnd(true)
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        val nodeList: ArrayList<FirstNode> = arrayListOf()
        for (bean in item.rows){
            val node = FirstNode(bean)
            node.comment.isNoteAuthor = noteBean!!.isAuthorFormat
            node.replyCount = bean.childrens.listCount

            bean.childrens.list.forEachIndexed { index, second ->
                second.noteAuthor = noteBean!!.isAuthorFormat
                node.childNode.add(SecondNode(second))
                // A footer carrying the full reply count is added only when exactly two previews
                // came back. For example, 2 previews with listCount 7 give [reply, reply,
                // footer(7)], while 1 preview gives [reply] with no footer.
                if (index == bean.childrens.list.size - 1 && bean.childrens.list.size == 2){
                    node.childNode.add(FooterNode(node.replyCount))
                }
            }
            nodeList.add(node)
        }

        // Page 1 replaces the list, which covers a first load. Later pages append.
        if (pageIndex == 1){
            mAdapter.setList(nodeList)
        }else{
            if (item.rows.isNotEmpty()){
                mAdapter.addData(nodeList)
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(true)
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }

        }
        mAdapter.loadMoreModule.loadMoreComplete()

    }

    /**
     * New replies are those not null whose id is not already among the parent's SecondNodes, so
     * repeated pages add no duplicates. They go in before the last child, the footer, then the
     * page rises and the footer is refreshed.
     */
    override fun getReplyComments(item: ReplyBean) {
        val parent = mAdapter.getItem(parentPosition) as FirstNode
        val oldList = parent.childNode.filterIsInstance<SecondNode>().map { it.reply.id }.toSet()
        val newCommentList = item.list.filter { reply-> reply != null && !oldList.contains(reply.id)}.toMutableList()

        if (parent.childNode.size < item.list.size){
            newCommentList.removeAll { reply -> oldList.contains(reply.id) }
        }
        val newNodeList = newCommentList.map {  SecondNode(it) }
        mAdapter.nodeAddData(parent,parent.childNode.lastIndex,newNodeList)
        parent.childNextPage++

        mAdapter.setData(parentPosition,parent)
        updateFooterNode(parent)
    }

    /**
     * Does nothing unless the last child is a footer. isShow becomes 1 while the children before
     * the footer are fewer than the adjusted total, and 2 otherwise. For example, replyCount 7
     * with 4 replies loaded gives 4 < 7 and so 1, while 7 loaded gives 2.
     */
    private fun updateFooterNode(firstNode:FirstNode){
        if (firstNode.childNode[firstNode.childNode.lastIndex] !is FooterNode) return
        val newNode = firstNode.childNode[firstNode.childNode.lastIndex] as FooterNode
        newNode.isShow = if (firstNode.childNode.lastIndex > 0 && firstNode.childNode.lastIndex < (firstNode.replyCount + firstNode.addCount - firstNode.reduce )){
            1
        }else{
            2
        }
        mAdapter.nodeSetData(firstNode,firstNode.childNode.lastIndex,newNode)
    }

    /**
     * Asks for the next page of replies, anchored on the reply just above the footer. The result
     * comes back through getReplyComments at this parentPosition.
     */
    private fun expandChildNode(position: Int){
        parentPosition = position
        val node = mAdapter.getItem(parentPosition) as FirstNode
        // The flag is set whenever a reply input was opened. When a reply was also added here, the
        // paging anchor is the child two before the last, not the one just above the footer. The
        // flag is cleared here, so only one expand uses the shifted anchor.
        if (isCommentSecond && node.addCount > 0 && node.childNode.size > 2){
            isCommentSecond = false
            if (node.childNode[node.childNode.lastIndex - 2] is SecondNode){
                val nextPage = node.childNextPage
                val reply = (node.childNode[node.childNode.lastIndex - 2] as SecondNode).reply
                mPresenter?.asyncCommentChild(reply.noteId,reply.id,reply.parentCommentId,reply.replyCommentId,nextPage)
            }

            return
        }
        // The normal anchor is the child just before the footer. For example, [reply, reply,
        // footer] anchors on index 1.
        if (node.childNode[node.childNode.lastIndex - 1] is SecondNode){
            val nextPage = node.childNextPage
            val reply = (node.childNode[node.childNode.lastIndex - 1] as SecondNode).reply
            mPresenter?.asyncCommentChild(reply.noteId,reply.id,reply.parentCommentId,reply.replyCommentId,nextPage)
        }

    }

    /**
     * Paging restarts at 1, so the next expand asks for the first reply page again.
     */
    private fun collapseChildNode(parentPosition: Int){
        val node = mAdapter.getItem(parentPosition) as FirstNode
        val reset = mutableListOf<BaseNode>()
        for (index in node.childNode.indices){
            // Collapsing keeps only the replies among the first two children, the preview replies,
            // and then appends a fresh footer in place of the old one.
            if (index < 2 && node.childNode[index] is SecondNode){
                reset.add(node.childNode[index])
            }
        }

        node.childNextPage = 1
        if (node.addCount > 0){
            // Local additions and deletions are folded into replyCount only when addCount > 0. For
            // example, 5 + 2 added - 1 removed gives 6, and the footer is rebuilt with that count.
            node.replyCount = node.replyCount + node.addCount - node.reduce
            node.addCount = 0
            node.reduce = 0
        }
        reset.add(FooterNode(node.replyCount))

        mAdapter.nodeReplaceChildData(node,reset)
    }

    /**
     * Type 1 is a top-level comment and type 2 a reply. Each toggle flips isLike and moves
     * countLike by one, sends the new state with that comment's ids, then redraws the row.
     */
    private fun setLike(type:Int,position: Int,itemNode:BaseNode){
        if (type == 1){
            val data = (itemNode as FirstNode).comment
            data.isLike = if (!data.isLikeFormat) 1 else 0
            data.countLike = if (data.isLikeFormat) data.countLike + 1 else data.countLike - 1

            mPresenter?.asyncNotePraise(data.noteId,data.userId,data.isLikeFormat,data.id,data.userId,data.parentId)
        }else{
            val data = (itemNode as SecondNode).reply
            data.isLike = if (!data.isLikeFormat) 1 else 0
            data.countLike = if (data.isLikeFormat) data.countLike + 1 else data.countLike - 1

            mPresenter?.asyncNotePraise(data.noteId,data.userId,data.isLikeFormat,data.id,data.userId,data.parentCommentId)
        }
        mAdapter.setData(position,itemNode)
    }

    /**
     * Top-level comments pass -1 as the parent position. Replies pass the position of their
     * FirstNode.
     */
    private fun setDelete(parentPosition: Int,position: Int,itemNode:BaseNode){
        if (itemNode is FirstNode){
            val data = itemNode.comment
            showDelete(1,position,-1,data.id,data.parentId)
        }else if (itemNode is SecondNode){
            val data = itemNode.reply
            showDelete(2,position,parentPosition,data.id,data.parentCommentId)
        }
    }

    /**
     * Runs more dialog, then confirm dialog, then resultFunc. The delete request is sent and the
     * list is changed locally without waiting for the result.
     */
    private fun showDelete(type: Int,position: Int,parentPosition: Int,id:Int,parentId:Int){
        val resultFunc: ()->Unit = {
            mPresenter?.asyncCommentDelete(id,parentId)
            when(type){
                1->{
                    val parent = mAdapter.getItem(position) as FirstNode
                    mAdapter.removeAt(position)
                    // Removing a top-level comment lowers commentCount by its replies, those added
                    // and removed here included, + 1. For example, replyCount 3 takes 4 off.
                    commentCount -= (parent.replyCount + parent.addCount - parent.reduce + 1)
                }
                else->{
                    // reduce records the local removal, so collapse and a later top-level delete
                    // can subtract it from the totals.
                    val parent = mAdapter.getItem(parentPosition) as FirstNode
                    parent.reduce += 1
                    mAdapter.setData(parentPosition,parent)
                    var index = -1
                    // The search runs to the last child, which is a footer or the last reply.
                    for (i in 0 until parent.childNode.size) {
                        if ((parent.childNode[i] as? SecondNode)?.reply?.id == id) {
                            index = i
                        }
                    }
                    // A reply found by id is removed through its parent. Otherwise the row at
                    // position is removed directly.
                    if (index != -1) {
                        mAdapter.nodeRemoveData(parent, index)
                    } else {
                        // 如果没有找到匹配的数据，直接删除当前项
                        mAdapter.removeAt(position)
                    }
                    commentCount--
                }
            }
            mBinding?.headerView?.tvCount?.text = "共${NumUtils.numberFilter(commentCount)}条评论"
        }

        val delCommentAlterDialog = {
            val dialog = TUIKitDialog(this).builder()
            dialog.setTitle("删除评论").setContent("确定是否删除该评论").setPositiveButton("确定") {
                resultFunc()
            }.setNegativeButton("取消") { dialog.dismiss() }.show()
        }

        commentMoreDialog.setOnCommentMoreListener(CommentMoreDialog.OnCommentMoreListener {
            delCommentAlterDialog()
        })
        commentMoreDialog.show()
    }

    /**
     * Type 1 opens a top-level comment input, and any other type opens a reply to name.
     * parentPosition is set on every call. parentName is set only when a reply is sent, not when
     * the input opens.
     */
    private fun showSoft(type: Int, noteId: Int,parentId: Int = 0, name: String = "", replyId: Int = 0, position: Int = 0){
        parentPosition = position
        when(type){
            1->{
                isCommentSecond = false
                mInputDialog.setHint("说点什么")
            }
            else->{
                isCommentSecond = true
                mInputDialog.setHint("回复:${name}")
            }
        }

        mInputDialog.setMaxNumber(200)
            .showKeyboard()
        val sendReplyMessageFun: (String) -> Unit = { content ->
            when(type){
                1->{
                    mPresenter?.asyncNoteComment(noteId,content)
                }
                else->{
                    parentName = name
                    mPresenter?.asyncReplyComment(noteId,content,parentId,replyId)
                }
            }
        }
        mInputDialog.setOnTextSendListener(object : CommentInputDialog.OnTextSendListener{
            override fun onTextSend(msg: String) {
                sendReplyMessageFun(msg)
            }
        })
        mInputDialog.show()
    }

    /**
     * Sums dy into mDistanceY and clamps it to 0 at the top. Between 1 and xBannerHeight the alpha
     * is 255 * distance / xBannerHeight, and beyond that the toolbar is fully opaque.
     */
    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            mDistanceY += dy.toFloat()
            mBinding?.apply {
                if (mDistanceY <= 0) {
                    //顶部处理
                    mAlpha = 0f
                    mDistanceY = mAlpha
                    setActionBarTransformAlpha(mToolbar, mAlpha.toInt())
                } else if (mDistanceY.toInt() in 1..xBannerHeight) {
                    //滑动处理
                    mAlpha = 255 * mDistanceY / xBannerHeight
                    setActionBarTransformAlpha(mToolbar, mAlpha.toInt())

                } else {
                    //滑动到banner下面设置普通颜色
                    mAlpha = 1f
                    setActionBarTransformAlpha(mToolbar, 255)
                }
            }

        }
    }

    /**
     * Maps the scroll offset y to toolbar alpha. At 0 or below it is transparent, and in
     * 1..xBannerHeight it is linear with integer math. For example, 650 * 255 / 1300 = 127. Beyond
     * the range it is 255.
     */
    private val mOnScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
        mBinding?.mToolbar?.let {
            when {
                y <= 0 -> {
                    mAlpha = 0f
                    setActionBarTransformAlpha(it, 0)
                }
                y in 1..xBannerHeight -> {
                    mAlpha = (y * 255 / xBannerHeight).toFloat()
                    setActionBarTransformAlpha(it, mAlpha.toInt())
                }
                else -> {
                    mAlpha = 1f
                    setActionBarTransformAlpha(it, 255)
                }
            }
        }

    }

    /**
     * Only the alpha changes; the RGB value stays fixed.
     */
    private fun setActionBarTransformAlpha(it: View, alpha: Int) {
        it.setBackgroundColor(Color.argb(alpha, 0, 205, 172))
    }

    /**
     * Any failure from the presenter is only shown as a toast.
     */
    override fun onNoteFail(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * Only shows a toast; the screen stays open.
     */
    override fun resultNoteDelete() {
        ToastUtils.showShort("笔记已删除")
    }

    override fun resultNoteOwner(onlySee: Int) {
        ToastUtils.showShort(if (onlySee == 1)"仅自己可见" else "作品已公开")
    }

    override fun resultNoteTop(topStatus: Int) {
        ToastUtils.showShort("置顶${if (topStatus == 1)"成功" else "已取消"}")
    }

    /**
     * Takes the server's countComment for the note and for both labels. commentCount, which the
     * create handlers add to, is left as it is.
     */
    override fun commentDelete(item: CommentCBean) {
        mBinding?.apply {
            noteBean!!.countComment = item.countComment
            headerView.tvCount.text = "共${item.countComment}条评论"
            toolsView.tvComment.text = NumUtils.numberFilter(item.countComment)
        }
    }

    /**
     * Removes the keyboard listener registered in initViewEvents.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
