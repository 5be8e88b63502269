/*
 * Shows one switch for personalized ads, backed by the boolean stored under PERSONAL_ADVERT_KEY,
 * which reads as true when nothing is saved. Each change is written back at once.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.os.Bundle
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.databinding.ActivitySettingAdvertiseBinding

/**
 * 个性化广告开关，保存在设置里
 */
class SettingAdvertiseActivity : BaseVBindingActivity<ActivitySettingAdvertiseBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The saved state is applied before the listener is attached, so the initial value is not
        // written back.
        mBinding.lcvPersonal.setChecked(SpMMKVUtils.getBoolean(PERSONAL_ADVERT_KEY, true))
        mBinding.lcvPersonal.setCheckListener { _, isChecked -> SpMMKVUtils.put(PERSONAL_ADVERT_KEY, isChecked) }
    }

    companion object {
        const val PERSONAL_ADVERT_KEY = "personal_advert"
    }
}
