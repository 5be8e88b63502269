/*
 * A bottom sheet that shares a reservation either in-app or to WeChat. setReserveInfo turns a
 * ReserveBean into a NoteBean, and both share paths send that NoteBean. The private button opens
 * the in-app conversation picker with the note. The friends and circle buttons load a thumbnail
 * with Glide and send a WeChat webpage message once the bitmap is ready. The WeChat API is
 * registered when the sheet is built and unregistered on dismiss. setReserveInfo should be called
 * before show, or the WeChat buttons send nothing.
 */
package com.yn.medic.home.biz.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteResBean
import com.misanix.common.bean.reserve.ReserveBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.util.wx.WXUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.databinding.DialogReserveShareBinding

/**
 *
 * @description 分享到微信、好友
 */
class ReserveShareDialog(val mContext: Context) : BottomSheetDialog(mContext,R.style.MessageBottomSheetDialogTheme) {

    /**
     * Assigned in setWindowInit during init, so it is set before any button can be tapped.
     */
    private lateinit var wxApi: IWXAPI

    /**
     * Thumbnail edge in pixels, used both as the Glide size hint and as the final scaled size.
     */
    private val thumbSize = 150

    private var mNoteBean: NoteBean? = null


    /**
     * Defaults to 1. It goes to the conversation screen in the bundle and is stored in MMKV for
     * the WeChat path.
     */
    private var fromType: Int = 1


    /**
     * Lazy, but forced at once by setContentView in init.
     */
    private val mBinding by lazy { DialogReserveShareBinding.inflate(layoutInflater) }

    init {
        setContentView(mBinding.root)
        setWindowInit()
    }

    /**
     * Returns the dialog for chaining, as in ReserveShareDialog(ctx).setReserveInfo(bean,
     * 2).show().
     */
    fun setReserveInfo(bean: ReserveBean,fromType:Int): ReserveShareDialog {
        this.fromType = fromType
        mNoteBean = NoteBean().apply {
            id = bean.id
            webUrl = bean.webUrl
            title = bean.title
            name = bean.sponsor
        }
        // A one-element list holding thumbimg, which wxFriendCircle reads as resource[0].
        mNoteBean?.resource = mutableListOf(NoteResBean(url = bean.thumbimg))
        return this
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
            // 1 selects a chat session, and 2 below selects the timeline.
            wxFriendCircle(1)
            dismiss()
        }
        mBinding.tvCircle.setOnClickListener {
            wxFriendCircle(2)
            dismiss()
        }

        (mBinding.root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)//从默认的渐灰，变成全透明

        //dialog dismiss的回调
        setOnDismissListener {
            // Pairs with the registerApp call in setWindowInit.
            wxApi.unregisterApp()
        }

        // Back presses and outside taps are ignored, so the sheet closes only through its buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun toShareContact() {
        val bundle = bundleOf()
        bundle.putInt("discover_note_type_key", fromType)
        bundle.putParcelable("discover_note_key", mNoteBean)
        ComMonCore.startActivity("TUIRecentConversationActivity", bundle)
    }

    /**
     * 微信朋友圈分享 and 好友分享
     * [type]  1：好友 2：朋友圈
     */
    private fun wxFriendCircle(type: Int) {
        val noteBean = mNoteBean
        // Without setReserveInfo, mNoteBean is null and nothing is shared.
        if (noteBean != null) {
            val webPage = WXWebpageObject()
            webPage.webpageUrl = noteBean.webUrl
            // Stores the note id and fromType, which WXEntryActivity reads back, before the thumbnail loads.
            SpMMKVUtils.put("discover_note_id_key", noteBean.id)
            SpMMKVUtils.put("discover_note_type_key", fromType)
            // The load is asynchronous, and the WeChat request is built only in onResourceReady,
            // so a failed load sends nothing.
            Glide.with(mContext).asBitmap().load(noteBean.resource[0].url)
                .override(thumbSize, thumbSize)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Forces an exact thumbSize square, stretching a decoded bitmap of another
                        // shape, such as 150x100, to 150x150.
                        val bitmap: Bitmap = resource.run {
                            //设置缩略图方法
                            Bitmap.createScaledBitmap(
                                this,
                                thumbSize,
                                thumbSize,
                                true
                            )
                        }
                        val msg = WXMediaMessage(webPage)
                        msg.title = noteBean.title
                        msg.description = noteBean.name
                        msg.thumbData = WXUtils.bmpToByteArray(bitmap, true) // 设置缩略图
                        //构建一个Req
                        val req = SendMessageToWX.Req()
                        // A fixed prefix plus the current time in milliseconds, so each tap gets
                        // its own transaction string.
                        req.transaction = "medic" + System.currentTimeMillis()
                        //transaction字段用于唯一标识一个请求
                        req.message = msg
                        // Any type other than 1 posts to the timeline.
                        req.scene =
                            if (type == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

                        //调用api接口，发送数据到微信
                        wxApi.sendReq(req)
                    }
                })
        }
    }
}
