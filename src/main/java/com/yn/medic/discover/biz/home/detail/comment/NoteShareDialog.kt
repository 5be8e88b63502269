/*
 * A bottom-sheet dialog that shares one note in one of three ways: to an in-app conversation, to
 * WeChat friends, or to WeChat moments. It also hands the save action to the page through
 * OnShareListener. Callers must call setNoteInfo before any click or createDownloadTask, because
 * every path reads the lateinit mNoteBean. The init block sets the content view and then wires the
 * clicks, and each click runs its action and dismisses. The dismiss listener unregisters the
 * WeChat API that was registered during init.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.ext.gone
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.util.wx.WXUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIRecentConversationActivity
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.DialogCommentShareBinding
import java.io.File
import java.net.URL

/**
 * 笔记分享：微信好友、朋友圈、站内私信、保存视频
 */
class NoteShareDialog(val mContext: Context) : BottomSheetDialog(mContext, R.style.MessageBottomSheetDialogTheme) {

    private lateinit var wxApi: IWXAPI
    /**
     * Edge length in pixels of the WeChat thumbnail. Glide decodes near this size, and send then
     * scales the bitmap to exactly 150×150.
     */
    private val thumbSize = 150
    private lateinit var mNoteBean: NoteBean
    /**
     * Forwarded unchanged both into the in-app share bundle and into the stored value read after a
     * WeChat share. It stays 1 unless setNoteInfo sets another value.
     */
    private var fromType: Int = 1
    private var mOnShareListener: OnShareListener? = null
    private val mBinding by lazy { DialogCommentShareBinding.inflate(layoutInflater) }

    interface OnShareListener {
        /** 保存视频 */
        fun onSaveVideo()
    }

    /**
     * setContentView must come first, because setWindowInit casts mBinding.root.parent, which
     * exists only once the view sits inside the sheet.
     */
    init {
        setContentView(mBinding.root)
        setWindowInit()
    }

    fun setNoteInfo(bean: NoteBean, fromType: Int): NoteShareDialog {
        this.mNoteBean = bean
        this.fromType = fromType
        return this
    }

    fun setOnShareListener(listener: OnShareListener): NoteShareDialog {
        mOnShareListener = listener
        return this
    }

    /**
     * 图片作品没有视频可保存
     */
    fun disableSave(disable: Boolean) {
        mBinding.tvSave.gone(disable)
    }

    private fun setWindowInit() {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        wxApi.registerApp("YOUR_WX_APP_ID")
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvPrivate.setOnClickListener {
            toShareContact()
            dismiss()
        }
        mBinding.tvFriends.setOnClickListener {
            wxFriendCircle(1)
            dismiss()
        }
        mBinding.tvCircle.setOnClickListener {
            wxFriendCircle(2)
            dismiss()
        }
        mBinding.tvSave.setOnClickListener {
            mOnShareListener?.onSaveVideo()
            dismiss()
        }
        (mBinding.root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
        // Pairs with the registerApp call above, so each dismissal releases the registration made
        // in init.
        setOnDismissListener { wxApi.unregisterApp() }
    }

    /**
     * 站内分享：选择会话后由会话页发出 ChatEvent
     */
    private fun toShareContact() {
        // The whole NoteBean goes into the bundle, so bundleOf needs it to be a type a Bundle can
        // hold.
        val bundle = bundleOf("discover_note_type_key" to fromType, "discover_note_key" to mNoteBean)
        mContext.startActivity(Intent(mContext, TUIRecentConversationActivity::class.java).putExtras(bundle))
    }

    /**
     * [type] 1：好友 2：朋友圈；分享成功后 WXEntryActivity 按 discover_note_id_key 与 discover_note_type_key 发出 ChatEvent
     */
    private fun wxFriendCircle(type: Int) {
        // Snapshot taken at click time, so the delayed Glide callback shares this note even if
        // setNoteInfo runs again.
        val noteBean = mNoteBean
        val webPage = WXWebpageObject()
        webPage.webpageUrl = noteBean.webUrl
        // Stored before sending, because the share result arrives outside this dialog and these
        // values are its only link to the note.
        SpMMKVUtils.put("discover_note_id_key", noteBean.id)
        SpMMKVUtils.put("discover_note_type_key", fromType)
        // Called once from whichever Glide callback fires. A null bitmap leaves thumbData unset.
        // The transaction gets the current millis appended, so each request has its own value. Any
        // type other than 1 goes to moments.
        val send: (Bitmap?) -> Unit = { bitmap ->
            val msg = WXMediaMessage(webPage)
            msg.title = noteBean.title
            msg.description = noteBean.name
            if (bitmap != null) msg.thumbData = WXUtils.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true), true)
            val req = SendMessageToWX.Req()
            req.transaction = "medic" + System.currentTimeMillis()
            req.message = msg
            req.scene = if (type == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            wxApi.sendReq(req)
        }
        // The cover is used, or the first resource's URL when the cover is empty. With neither,
        // the load fails and the share still goes out without a thumbnail.
        Glide.with(mContext).asBitmap().load(noteBean.cover.ifEmpty { noteBean.resource.firstOrNull()?.url })
            .override(thumbSize, thumbSize)
            .into(object : CustomTarget<Bitmap>() {
                // Nothing to release, since the bitmap is only used inside send.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) = send(null)

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = send(resource)
            })
    }

    /**
     * 下载视频到系统相册（Movies）
     */
    fun createDownloadTask() {
        // Does nothing when the note has no resource.
        val url = mNoteBean.resource.firstOrNull()?.url ?: return
        // The download and file write run on ThreadUtils' IO pool. An exception thrown there
        // reaches onFail instead of onSuccess.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<File?>() {
            override fun doInBackground(): File? {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
                // The note id plus the current millis gives each save its own file name, so saving
                // the same note twice keeps both copies.
                val file = File(dir, "note_${mNoteBean.id}_${System.currentTimeMillis()}.mp4")
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                return file
            }

            override fun onSuccess(result: File?) {
                ToastUtils.showShort("视频已保存到相册")
            }

            override fun onFail(t: Throwable?) {
                ToastUtils.showShort("视频保存失败")
            }
        })
    }
}
