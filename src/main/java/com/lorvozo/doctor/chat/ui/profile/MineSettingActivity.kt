/*
 * Settings screen that opens the about and ad-preference pages and offers account deletion and
 * logout, each behind a confirm dialog. Deletion goes to UserSetPresenter.delAccount, and on
 * success delAccountSuccess joins the same logout path. Logout signs out of TUILogin; on success
 * or error alike, it clears the saved login values and restarts at the phone login page.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.mvp.contract.UserContract
import com.lorvozo.doctor.chat.mvp.presenter.UserSetPresenter
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog

/**
 * 设置：关于、个性化广告、注销账号、退出登录
 */
class MineSettingActivity : BaseSupperActivity<UserSetPresenter, ViewBinding>(), UserContract.UserSetView {

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_mine_setting, null)
        return ViewBinding { root }
    }

    override fun createPresenter(): UserSetPresenter = UserSetPresenter(this)

    override fun initViewEvents() {
        findViewById<View>(R.id.ibBack).setOnClickListener { finish() }
        findViewById<View>(R.id.llAbout).clickWithTrigger {
            startActivity(Intent(this, AboutAppActivity::class.java))
        }
        findViewById<View>(R.id.llAdvert).clickWithTrigger {
            startActivity(Intent(this, SettingAdvertiseActivity::class.java))
        }
        findViewById<View>(R.id.btnCancel).clickWithTrigger {
            confirm(getString(R.string.logoff_tip)) {
                // The account id is the "patient_im_key" extra when present, otherwise the
                // currently logged-in IM user.
                mPresenter?.delAccount(intent.getStringExtra("patient_im_key") ?: TUILogin.getLoginUser())
            }
        }
        findViewById<View>(R.id.tvLogout).clickWithTrigger {
            confirm(getString(R.string.logout_tip)) { logout() }
        }
    }

    private fun confirm(tip: String, action: () -> Unit) {
        val dialog = TUIKitDialog(this).builder().setContent(tip)
        // The action runs only after 确定, once the dialog is dismissed; 取消 just dismisses.
        dialog.setPositiveButton("确定") {
            dialog.dismiss()
            action()
        }.setNegativeButton("取消") { dialog.dismiss() }.show()
    }

    override fun delAccountSuccess() {
        logout()
    }

    /**
     * 退出 IM，清除保存的登录信息，回到登录页
     */
    private fun logout() {
        TUILogin.logout(object : V2TIMCallback {
            override fun onSuccess() = toLoginPage()

            // An IM logout error still leads to the login page, so local sign-out does not depend
            // on the IM call.
            override fun onError(code: Int, desc: String?) = toLoginPage()
        })
    }

    private fun toLoginPage() {
        SpMMKVUtils.put("isLogin", false)
        SpMMKVUtils.put("token", "")
        SpMMKVUtils.put("chat_number", "")
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from the login page
        // cannot reach the signed-in screens.
        startActivity(
            Intent(this, LoginPhoneActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
