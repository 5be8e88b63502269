/*
 * Shows a back button and one entry that opens HealthCloudActivity; there is nothing to load in
 * initData.
 */
package com.lorvozo.doctor.chat.ui.profile.health

import android.content.Intent
import android.os.Bundle
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.lorvozo.doctor.chat.databinding.ActivityHealthServiceBinding
import com.lorvozo.doctor.chat.ui.component.third.HealthCloudActivity

/**
 * 健康服务：上海健康云（家医签约）
 */
class HealthServiceActivity : BaseVBindingActivity<ActivityHealthServiceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
        mBinding.llService.setOnClickListener { startActivity(Intent(this, HealthCloudActivity::class.java)) }
    }

    override fun initData() {}
}
