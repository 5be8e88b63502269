/*
 * Offers two entries, drug lookup and notices, which start screens by the registered names
 * "DrugActivity" and "NoticeActivity" through TUICore instead of by class. There is nothing to
 * load in initData.
 */
package com.lorvozo.doctor.chat.ui.profile.health

import android.os.Bundle
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.lorvozo.doctor.chat.databinding.ActivityHealthToolsBinding
import com.tencent.qcloud.tuicore.TUICore

/**
 * 健康工具：药品查询、通知公告
 */
class HealthToolsActivity : BaseVBindingActivity<ActivityHealthToolsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
        mBinding.llDrug.setOnClickListener { TUICore.startActivity("DrugActivity") }
        mBinding.llNotice.setOnClickListener { TUICore.startActivity("NoticeActivity") }
    }

    override fun initData() {}
}
