/*
 * Shows a fixed-width dialog with a new version's number and release notes, then downloads and
 * installs the APK when the update button is pressed. The caller must supply the version through
 * setVersionInfo, which stores it as JSON in the fragment arguments. onCreate parses that JSON
 * into mUpdateBean, and onViewCreated binds it to the views. A button press starts an AppUpdater
 * download. Its finish callback passes the file to installAPK, which opens the system installer
 * only if getPackageInfo finds the archive declares this app's own package name.
 */
package com.lorvozo.doctor.chat.view.update

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.bean.UpdateBean
import com.misanix.common.core.ext.clickWithTrigger
import com.king.app.updater.AppUpdater
import com.king.app.updater.UpdateConfig
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ViewUpdateDialogBinding
import java.io.File

class MxxVersionUpdateDialog : DialogFragment() {

    /**
     * Host context captured in onAttach and used for window sizing, the download and the install
     * intent.
     */
    private lateinit var mContext: Context
    private lateinit var mBinding: ViewUpdateDialogBinding
    private lateinit var mUpdateBean: UpdateBean


    //创建dialog时为属性赋值
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        // Kept in the arguments, so a dialog the system re-creates shows the same version.
        mUpdateBean = GsonUtils.fromJson(requireArguments().getString("version_info"), UpdateBean::class.java)
    }

    /**
     * Returns this so creation chains, e.g.
     * MxxVersionUpdateDialog().setVersionInfo(bean).show(...). It replaces the whole arguments
     * bundle, and setting arguments after the fragment's state is saved throws.
     */
    fun setVersionInfo(item: UpdateBean): MxxVersionUpdateDialog {
        arguments = bundleOf("version_info" to GsonUtils.toJson(item))
        return this
    }

    override fun onStart() {
        super.onStart()
        //去除dialog本身的底色使dialog的圆角样式生效
        dialog?.let { it1 ->
            it1.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attributes = it.attributes
                // The width comes from the dp_235 dimension while the height follows the content,
                // so long release notes make the dialog taller, not wider.
                attributes.width = mContext.resources.getDimensionPixelOffset(com.misanix.common.R.dimen.dp_235)
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.setAttributes(attributes)
                // Clearing these flags makes the window focusable and lets the input method
                // interact normally, while the next line keeps the keyboard hidden on open.
                it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ViewUpdateDialogBinding.inflate(layoutInflater, container, false)
        return mBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        mBinding.run {
            tvVersion.text = "v${mUpdateBean.version}"
            tvContent.text = mUpdateBean.content
            btnUpdate.clickWithTrigger {
                downloadApk()
            }
        }
    }

    private fun downloadApk() {
        // Returns without downloading if onCreate has not yet parsed the version info.
        if (!::mUpdateBean.isInitialized) return
        UpdateConfig().apply {
            // 更新地址
            url = mUpdateBean.link
        }.let {
            // onStart and onProgress are empty, so no progress is shown; the user sees only toasts
            // for finish, error, cancel and a repeated start.
            AppUpdater(mContext, it).setHttpManager(OkHttpManager.getInstance()).setUpdateCallback(object : UpdateCallback {
                override fun onStart(url: String?) {

                }

                override fun onProgress(progress: Long, total: Long, isChanged: Boolean) {

                }

                override fun onFinish(file: File?) {
                    // With no file there is nothing to install, so the finish toast is also
                    // skipped.
                    file?.let { it -> installAPK(it) }
                }

                override fun onError(e: Exception) {
                    ToastUtils.showShort("下载失败,请检查网络是否链接")
                }

                override fun onCancel() {
                    ToastUtils.showShort("下载已取消")
                }

                override fun onDownloading(isDownloading: Boolean) {
                    if (isDownloading) {
                        ToastUtils.showShort("已经在下载中,请勿重复下载")
                    }
                }
            }).start()
        }
    }

    private fun installAPK(file: File) {
        ToastUtils.showShort("下载完成")
        // Stops after the toast when the archive cannot be parsed or belongs to another package.
        getPackageInfo(mContext, file) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider configured for the app, and the file must lie
        // under one of its paths, or getUriForFile throws IllegalArgumentException.
        val apkUri = FileProvider.getUriForFile(mContext, "com.lorvozo.doctor.chat.fileprovider", file)
        // The read grant lets the installer open the content URI handed over in the intent data.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        }
        mContext.startActivity(intent)
    }

    private fun getPackageInfo(context: Context, file: File): PackageInfo? {
        // API 33 added the PackageInfoFlags overload and deprecated the int-flag one, so the call
        // is chosen by SDK level.
        val archiveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageArchiveInfo(
                file.path,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
            )
        } else {
            context.packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_ACTIVITIES)
        }
        // For example, an archive declaring com.other.app does not match com.lorvozo.doctor.chat,
        // so null is returned and no install starts.
        return archiveInfo?.takeIf { it.packageName == context.packageName }
    }
}
