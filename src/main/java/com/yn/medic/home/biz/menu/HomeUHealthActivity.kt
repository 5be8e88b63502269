/*
 * Shows a QR code screen: the save button writes the displayed image to the photo album, and the
 * forward button shares that saved file to WeChat. The field file links the two actions. It starts
 * as a path that does not exist, so sharing is refused until a save succeeds and replaces it.
 * Saving first checks storage permissions chosen by platform version, and requests them through
 * EasyPermission when any are missing.
 */
package com.yn.medic.home.biz.menu

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.core.ext.fromSpecificVersion
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.util.SysShareUtil
import com.yn.medic.home.biz.databinding.ActivityUhealthBinding
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import java.io.File

class HomeUHealthActivity : BaseVBindingActivity<ActivityUhealthBinding>() {
    /**
     * An empty path never exists on disk, which is what toWebShare tests for; only a successful
     * save reassigns it.
     */
    private var file = File("")
    /**
     * Android 13 (TIRAMISU) and later use the separate media read permissions; earlier versions
     * use the legacy external storage read/write pair.
     */
    private val permissionStorage: Array<String> =
        if (fromSpecificVersion(Build.VERSION_CODES.TIRAMISU)) arrayOf(
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"
        ) else arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            btnSave.clickWithTrigger { checkPermission() }
            btnForward.clickWithTrigger { toWebShare() }
        }
    }

    /**
     * Saves at once when every listed permission is already held. Otherwise it starts a request
     * with code 30004 that does not open the app settings page, and no save happens in this call.
     */
    private fun checkPermission() {
        if (EasyPermissionHelper.getInstance().hasPermission(*permissionStorage)) {
            toSaveImage()
        } else {
            EasyPermission.build()
                .mRequestCode(30004)
                .mPerms(*permissionStorage)
                .setAutoOpenAppDetails(false)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "需要申请存储权限",
                        "你的手机没有授权医小信医生获得存储权限，开启后二维码将保存至本地用于识别，拒绝或取消授权不影响使用其他服务"
                    )
                )
                .mResult(mEasyPermissionResult)
                .requestPermission()
        }
    }

    private val mEasyPermissionResult = object : EasyPermissionResult() {
        override fun onPermissionsAccess(requestCode: Int) {
        }

        override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
        }
    }

    /**
     * Expects the QR image view to hold a BitmapDrawable, since the cast fails otherwise.
     * save2Album returns null on failure; then file keeps its previous value and no toast is
     * shown.
     */
    private fun toSaveImage() {
        val drawable = mBinding?.ivQrCode?.drawable as BitmapDrawable
        ImageUtils.save2Album(drawable.bitmap, Bitmap.CompressFormat.JPEG,true)?.let {
            file = it
            ToastUtils.showShort("保存成功")
        }
    }

    /**
     * Depends on the path stored by toSaveImage, so forwarding only works after a save in this
     * activity instance.
     */
    private fun toWebShare() {
        if (!file.exists()) {
            ToastUtils.showShort("请先保存二维码")
            return
        }
        SysShareUtil.shareImageToWeChat(this, file.path)
    }
}
