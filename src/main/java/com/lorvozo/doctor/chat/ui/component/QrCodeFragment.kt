/*
 * Shows a QR-code card for either a single user or a group chat, and lets the user save it to the
 * album and then forward it. initData reads the fragment arguments, asks the IM SDK for the user's
 * or group's info, fills the card views and encodes a JSON QrCodeBean into a QR bitmap that
 * carries a logo. That bitmap is cached in mBitmap. The save button goes through the storage
 * permission check before writing the bitmap to the album and recording the resulting file. The
 * forward button only shares that recorded file, so a save has to succeed before forwarding can
 * work. The fragment's permission and activity-result callbacks are passed on to
 * EasyPermissionHelper so that the request started in checkPermission can finish.
 */
package com.lorvozo.doctor.chat.ui.component

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.core.os.bundleOf
import cn.bertsir.zbar.utils.QRUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.misanix.common.base.viewbinding.BaseVBindingFragment
import com.misanix.common.bean.QrCodeBean
import com.misanix.common.core.ext.fromSpecificVersion
import com.misanix.common.util.SysShareUtil
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.QrcodeFragmentBinding
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import java.io.File

/**
 * 二维码名片
 */
class QrCodeFragment : BaseVBindingFragment<QrcodeFragmentBinding>() {

    /**
     * Only replaced after toSaveImage gets a non-null result from the album save; toWebShare
     * checks exists() on it before sharing.
     */
    private var file = File("")
    /**
     * The most recent bitmap built by createQrCode. It stays null until an info callback has drawn
     * a code, and while it is null, saving does nothing.
     */
    private var mBitmap: Bitmap? = null

    private var faceUrl: String? = null


    /**
     * The permission set depends on the API level: from TIRAMISU onward the granular media
     * permissions are requested, and on older versions READ_EXTERNAL_STORAGE is requested instead.
     */
    private val permissionStorage = if (fromSpecificVersion(Build.VERSION_CODES.TIRAMISU)) {
        arrayOf(
            READ_MEDIA_AUDIO,
            READ_MEDIA_IMAGES,
            READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(
            READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Save and forward are separate steps: forward shares the file written by save, not the bitmap
     * on screen.
     */
    override fun initView() {
        mBinding.btnSave.setOnClickListener {
            //保存二维码到相册
            checkPermission()
        }
        //转发二维码名片
        mBinding.btnForward.setOnClickListener {
            toWebShare()
        }
    }

    /**
     * The same drawable is used for the fallback, error and placeholder states, so a null URL, a
     * failed load and a load still in progress all show the default avatar.
     */
    private val avatarDefault by lazy {
        RequestOptions()
            .fallback(R.mipmap.ic_avatar_default)
            .error(R.mipmap.ic_avatar_default)
            .placeholder(R.mipmap.ic_avatar_default)
    }

    /**
     * This is the group counterpart of avatarDefault; again the fallback, error and placeholder
     * states all use the default group image.
     */
    private val groupDefault by lazy {
        RequestOptions()
            .fallback(R.mipmap.ic_group_default)
            .error(R.mipmap.ic_group_default)
            .placeholder(R.mipmap.ic_group_default)
    }

    override fun initData() {
        //私聊
        val userInfoCallback: V2TIMValueCallback<List<V2TIMUserFullInfo>> =
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                // Only index 0 is read because initData asks for a single id.
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                    // Dropped when the user has left the screen before the answer came.
                    if (v2TIMUserFullInfos != null && isAdded) {
                        val self = v2TIMUserFullInfos[0]
                        mBinding.apply {
                            selfAccount.text = self.userID
                            selfAccountTag.text = "小信号："
                            // If the nickname is empty, the user ID is shown in its place.
                            selfNickName.text =
                                if (TextUtils.isEmpty(self.nickName)) self.userID else self.nickName
                            // The first QrCodeBean argument is false here and true in the group
                            // callback, so the QR payload tells the two kinds of chat apart. The
                            // second argument is the id the scanner will look up.
                            ivQrCode.setImageBitmap(
                                createQrCode(
                                    GsonUtils.toJson(
                                        QrCodeBean(false, self.userID)
                                    )
                                )
                            )

                            Glide.with(mBinding.selfIcon).load(self.faceUrl).apply(avatarDefault)
                                .into(mBinding.selfIcon)
                        }

                    }
                }

                // On failure only a toast is shown, and the card views keep whatever the layout
                // gave them.
                override fun onError(code: Int, desc: String) {
                    ToastUtils.showShort("获取用户信息失败")
                }
            }

        //群聊的
        val groupInfoCallback: V2TIMValueCallback<List<V2TIMGroupInfoResult>> =
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>?) {
                    // Dropped when the user has left the screen before the answer came.
                    if (v2TIMGroupInfoResults != null && isAdded) {
                        // Only index 0 is read, matching the single group id sent by initData.
                        val group = v2TIMGroupInfoResults[0]
                        mBinding.apply {
                            selfAccountTag.text = "ID："
                            selfNickName.text = group.groupInfo.groupName
                            selfAccount.text = group.groupInfo.groupID

                            Glide.with(selfIcon).load(group.groupInfo.faceUrl).apply(groupDefault)
                                .into(selfIcon)


                            ivQrCode.setImageBitmap(
                                createQrCode(
                                    GsonUtils.toJson(
                                        QrCodeBean(true, group.groupInfo.groupID)
                                    )
                                )
                            )
                        }
                    }
                }

                // Same handling as the user error path: a toast is shown and nothing is drawn.
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("获取群组信息失败")
                }
            }
        // Without arguments, neither the title nor any SDK query is set up.
        arguments?.let {
            val chatId = it.getString(CHAT_ID, "")
            val faceUrlArg = it.getString(FACE_URL)
            // faceUrl is only replaced when the argument is present.
            if (faceUrlArg != null) {
                faceUrl = faceUrlArg
            }
            val isGroup = it.getBoolean(IS_GROUP_CHAT, false)
            // For example, isGroup=true gives "扫一扫上面的二维码，加入群聊", and false ends with "加我为好友"
            // instead.
            val title = "扫一扫上面的二维码，" + if (isGroup) "加入群聊" else "加我为好友"
            mBinding.tvQrCodeTitle.text = title
            if (isGroup) {
                V2TIMManager.getGroupManager()
                    .getGroupsInfo(arrayListOf(chatId), groupInfoCallback)
            } else {
                V2TIMManager.getInstance().getUsersInfo(arrayListOf(chatId), userInfoCallback)
            }
        }
    }

    /**
     * Passing the result to EasyPermissionHelper lets it call mEasyPermissionResult for the
     * request made in checkPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        activity?.let {
            EasyPermissionHelper.getInstance()
                .onRequestPermissionsResult(requestCode, permissions, grantResults, it)
        }
    }

    /**
     * This forwards the activity result to the helper as well, but only while the fragment is
     * attached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (activity != null) EasyPermissionHelper.getInstance()
            .onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 生成二维码
     */
    private fun createQrCode(content: String): Bitmap {

        //加logo
        val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_s_logo)

        // Builds a 300 by 300 code from the JSON string, with the decoded ic_s_logo passed in as
        // the logo.
        val mQRCodeBitmap = QRUtils.getInstance()
            .createQRCodeAddLogo(
                content,
                300,
                300,
                logo
            )
        // Each call overwrites the cache, so saving always writes the code most recently drawn.
        mBitmap = mQRCodeBitmap
        return mQRCodeBitmap
    }


    /**
     * 二维码保存相册
     */
    private fun toSaveImage() {
        mBitmap?.let {
            // A null result leaves file at its previous value and shows no success toast, so
            // forwarding stays blocked if no earlier save succeeded.
            val uri = ImageUtils.save2Album(
                it, Bitmap.CompressFormat.PNG, true
            )
            if (uri != null) {
                file = uri
                ToastUtils.showShort("保存成功")
            }
        }
    }


    /**
     * 转发微信二维码
     */
    private fun toWebShare() {
        // The user has to press save first. Forwarding never builds or saves a file on its own.
        if (!file.exists()) {
            ToastUtils.showShort("请先保存二维码")
            return
        }
        SysShareUtil.shareImageToWeChat(mContext, file.path)
    }


    /**
     * 检查权限
     */
    private fun checkPermission() {
        // If access is already granted, the image is saved immediately. Otherwise the request is
        // shown with an explanatory alert and the app details screen is not opened automatically,
        // and saving resumes in mEasyPermissionResult once access is granted.
        if (EasyPermissionHelper.getInstance().hasPermission(*permissionStorage)) {
            //已经授权了，执行逻辑
            toSaveImage()
        } else {
            //未获取权限
            EasyPermission.build()
                .mRequestCode(30004)
                .mPerms(*permissionStorage)
                .setAutoOpenAppDetails(false)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "需要申请存储权限",
                        "你的手机没有授权医小信医生获得存储权限，开启后将保存二维码至相册，拒绝或取消授权不影响使用其他服务"
                    )
                )
                .mResult(mEasyPermissionResult)
                .requestPermission()
        }
    }

    /**
     * When access is granted, the same save as the already-granted path runs. When it is refused,
     * nothing happens and no message is shown.
     */
    private val mEasyPermissionResult: EasyPermissionResult = object : EasyPermissionResult() {
        override fun onPermissionsAccess(requestCode: Int) {
            //申请成功
            toSaveImage()
        }

        override fun onPermissionsDismiss(requestCode: Int, permissions: List<String>) {}
    }


    /**
     * These are the argument keys shared by newInstance and initData.
     */
    companion object {
        const val CHAT_ID = "chatId" //群id或用户id
        const val IS_GROUP_CHAT = "isGroupChat"//是否是群聊
        const val FACE_URL = "faceUrl"//头像url
        fun newInstance(
            chatId: String,
            isGroup: Boolean = false,
            faceUrl: String = ""
        ): QrCodeFragment {
            // The bundle carries the group flag and chat id that initData uses to choose between
            // the group query and the user query.
            val args = bundleOf()
            args.putBoolean(IS_GROUP_CHAT, isGroup)
            args.putString(CHAT_ID, chatId)
            return QrCodeFragment().apply {
                arguments = args
            }
        }
    }
}
