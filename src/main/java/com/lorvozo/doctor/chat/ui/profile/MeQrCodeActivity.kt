/*
 * Shows a QR code in flContent for either a group or the signed-in user, chosen from the intent
 * extras. The chosen ID goes to QrCodeFragment together with an optional avatar URL, and nothing
 * is added when that ID is empty.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ActivityMeQrcodeBinding
import com.lorvozo.doctor.chat.ui.component.QrCodeFragment
import com.tencent.qcloud.tuicore.TUILogin

class MeQrCodeActivity : BaseVBindingActivity<ActivityMeQrcodeBinding>() {

    private var faceUrl = ""
    private var chatID = ""
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
        ImmersionBar.with(this)
            .navigationBarColor(R.color.cFBFBFB)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        intent.getStringExtra("faceUrl")?.let { faceUrl = it }
        intent.getStringExtra("chatId")?.let { chatID = it }
        val isGroupChat = intent.getBooleanExtra("isGroupChat", false)
        // For a group the chatId extra is the target; otherwise chatId is ignored and the current
        // TUILogin user is used.
        val chatUserID = if (isGroupChat) chatID else TUILogin.getLoginUser()
        if (TextUtils.isEmpty(chatUserID)){
            return
        }
        val qrCodeFragment = QrCodeFragment.newInstance(chatUserID, isGroupChat, faceUrl)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.flContent, qrCodeFragment, QrCodeFragment.javaClass.simpleName)
        // Committing this way lets the add go ahead even after the activity's state has been
        // saved, so the fragment may be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
