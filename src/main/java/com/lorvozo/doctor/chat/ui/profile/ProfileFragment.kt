package com.lorvozo.doctor.chat.ui.profile

import android.os.Bundle
import android.view.View
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.databinding.ProfileFragmentBinding

/**
 * 首页“我的”标签
 */
class ProfileFragment : BaseSupperFragment<ProfileFragmentBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.profileView.selfNickName.text = SpMMKVUtils.getString("user_real")
        mBinding.profileView.selfAccount.text = SpMMKVUtils.getString("chat_number")
    }

    override fun initData() {}
}
