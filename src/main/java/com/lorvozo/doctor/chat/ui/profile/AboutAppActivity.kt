/*
 * Shows the installed version name and the saved chat number, checks for updates, and opens the
 * privacy policy in a web viewer. The update button calls MainPresenter.asyncUpdate, and the
 * result comes back through getVersionInfo. That method compares the server version with the
 * installed one, then either opens the update dialog or shows a toast.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UpdateBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.gone
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.databinding.ActivityAboutAppBinding
import com.lorvozo.doctor.chat.mvp.contract.MainContract
import com.lorvozo.doctor.chat.mvp.presenter.MainPresenter
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.lorvozo.doctor.chat.view.update.MxxVersionUpdateDialog

/**
 * 关于：版本号、检查更新、隐私政策
 */
class AboutAppActivity : BaseSupperActivity<MainPresenter, ActivityAboutAppBinding>(), MainContract.View {

    /**
     * versionName can be null; orEmpty turns it into an empty string, so the label then reads just
     * "V".
     */
    private val appVersion by lazy { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() }

    override fun getBinding() = ActivityAboutAppBinding.inflate(layoutInflater)

    override fun createPresenter() = MainPresenter(this)

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            tvVersionName.text = "V$appVersion"
            tvAccountInfo.text = "账号：${SpMMKVUtils.getString("chat_number")}"
            controllerUpdate.clickWithTrigger { mPresenter?.asyncUpdate() }
            controllerPolicy.clickWithTrigger {
                startActivity(
                    Intent(this@AboutAppActivity, WebViewerActivity::class.java)
                        .putExtra("web_title_key", "隐私政策")
                        .putExtra("web_url_key", SplashActivity.POLICY_URL)
                )
            }
        }
    }

    override fun getVersionInfo(item: UpdateBean) {
        val newer = MainActivity.isNewerVersion(item.version, appVersion)
        mBinding?.ivVersionRed?.gone(!newer)
        // Only a newer server version opens the update dialog; an equal or older one shows the
        // up-to-date toast instead.
        if (newer) {
            MxxVersionUpdateDialog().setVersionInfo(item).show(supportFragmentManager, "version_update")
        } else {
            ToastUtils.showShort("已是最新版本")
        }
    }
}
