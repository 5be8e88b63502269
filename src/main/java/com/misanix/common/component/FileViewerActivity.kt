/*
 * Shows a local file inside the Tencent TBS reader embedded in the flReader container. initData
 * reads the path and title from the intent, takes the extension from the path and uses the app's
 * external "temp" directory as the reader's working folder, then opens the reader. Opening is
 * posted to flReader so the container's measured height can be passed along, and an unsupported
 * extension only shows a toast. The reader callback records the current page for readerPages and
 * can finish the activity. Teardown runs when the activity is finishing in onPause, or else in
 * onDestroy, and takes effect only once.
 */
package com.misanix.common.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.core.ext.logd
import com.misanix.common.databinding.ActivityFileViewerBinding
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl

/** 腾讯X5WebViewer 文件阅读器
 */
class FileViewerActivity : BaseVBindingActivity<ActivityFileViewerBinding>() {

    /**
     * Set once teardown has run, so destroyReader() does nothing on a second call from onPause and then
     * onDestroy.
     */
    private var isDestroyed = false
    /**
     * Stays empty when the "filePath" extra is missing, and is then passed to the reader as is.
     */
    private var filePath = ""
    /**
     * Text after the last dot, e.g. "/docs/report.pdf" gives "pdf"; a path without a dot yields
     * the whole path, since substringAfterLast returns the input when the delimiter is absent.
     */
    private var fileSuffix = ""
    private var sandboxDir = ""
    /**
     * -1 means no page has been reported yet, and readerPages does nothing until the callback sets
     * a value.
     */
    private var curPageIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        // 返回按钮点击
        mBinding.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        intent.getStringExtra("filePath")?.let {
            filePath = it
            fileSuffix = filePath.substringAfterLast(".")
        }
        intent.getStringExtra("fileName")?.let {
            mBinding.tvTitle.text = it
        }
        // getExternalFilesDir can return null when shared storage is unavailable, leaving
        // sandboxDir empty.
        getExternalFilesDir("temp")?.let {
            sandboxDir = it.absolutePath
        }
        openFileReader()
    }

    override fun onPause() {
        super.onPause()
        // Releases the reader as soon as the activity is leaving for good; onDestroy covers the
        // remaining paths.
        if (isFinishing) {
            destroyReader()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyReader()
    }

    private fun destroyReader() {
        if (isDestroyed) return
        // Returns without setting isDestroyed, so a later call can still try the teardown.
        if (!initializeBinding()) return
        mBinding.flReader.removeAllViews()
        TbsFileInterfaceImpl.getInstance().closeFileReader()
        isDestroyed = true
    }

    // Implementing tencent callback interface
    private val mITbsReaderCallback =
        ITbsReaderCallback { actionType, args, result ->
            logd("actionType =$actionType, args= $args, result=$result")
            // Only these two action codes are acted on; every other callback is just logged.
            when (actionType) {
                5048 -> {
                    // Keeps the reader's reported page so readerPages steps from it.
                    curPageIndex = (args as Bundle).getInt("cur_page")
                }
                7000 -> {
                    when (args) {
                        is Bundle ->{
                            // Only typeId 1 closes the screen; other values are ignored.
                            if (args.getInt("typeId") == 1) {
                                finish()
                            }
                        }
                    }
                }
            }
        }

    // 打开文件阅读器
    private fun openFileReader() {
        val bundle = bundleOf("filePath" to filePath, "fileExt" to fileSuffix, "tempPath" to sandboxDir)
        // Posting defers the work until after layout, so flReader.height is the measured size
        // rather than 0.
        mBinding.flReader.post {
            bundle.putBoolean("file_reader_enable_long_press_menu", true)
            bundle.putBoolean("file_reader_is_ppt_page_mode_default", false)
            bundle.putBoolean("file_reader_goto_last_pos", true)
            bundle.putString("file_reader_content_bg_color", "#FFFFFF")// 指定整个阅读器的背景色, 请输入合法的颜色字符串！
            bundle.putInt("set_content_view_height", mBinding.flReader.height)
            if (!TbsFileInterfaceImpl.canOpenFileExt(fileSuffix)) {
                ToastUtils.showShort("不支持该文件预览")
            } else {
                TbsFileInterfaceImpl.getInstance()
                    .openFileReader(this, bundle, mITbsReaderCallback, mBinding.flReader)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 重新布局后把阅读器容器的新尺寸通知给阅读器
        mBinding.flReader.let { readerView ->
            readerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so it fires once per configuration change; kept registered,
                    // every later layout pass would call onSizeChanged again.
                    readerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    TbsFileInterfaceImpl.getInstance().onSizeChanged(readerView.width, readerView.height)
                }
            })
        }
    }

    fun readerPages(isNext: Boolean) {
        if (curPageIndex == -1) return
        val bundle = bundleOf()
        // The local index moves before the jump, so repeated calls keep stepping even before the
        // callback reports, e.g. 3 → next → 4 → next → 5, sent as "progress".
        curPageIndex = if (isNext) curPageIndex + 1 else curPageIndex - 1
        bundle.putInt("progress", curPageIndex)
        TbsFileInterfaceImpl.getInstance().gotoPosition(bundle)
    }

}
