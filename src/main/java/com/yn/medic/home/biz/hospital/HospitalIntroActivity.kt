/*
 * Shows one hospital's intro page as HTML text. initViewEvents reads the title, hospital and intro
 * type from the intent extras and asks IntroPresenter for the markup. The presenter then calls
 * back getXhtml, which renders the markup into tvContent.
 */
package com.yn.medic.home.biz.hospital

import androidx.core.text.HtmlCompat
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.HospitalBean
import com.yn.medic.home.biz.IntroType
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.databinding.ActivityHospitalIntroBinding
import com.yn.medic.home.biz.mvp.contract.IntroContract
import com.yn.medic.home.biz.mvp.presenter.IntroPresenter

/**
 * 医院介绍页：特色科室、资质荣誉、更多资讯
 * extras: hospital_info_key 医院，intro_type_key IntroType 的名字，intro_title_key 标题
 */
class HospitalIntroActivity : BaseSupperActivity<IntroPresenter, ActivityHospitalIntroBinding>(), IntroContract.View {

    override fun getBinding(): ActivityHospitalIntroBinding = ActivityHospitalIntroBinding.inflate(layoutInflater)

    override fun createPresenter(): IntroPresenter = IntroPresenter(this)

    override fun initViewEvents() {
        mBinding?.ibBack?.setOnClickListener { finish() }
        mBinding?.tvTitle?.text = intent.getStringExtra("intro_title_key")
        // Without the hospital extra the method returns here, so no request is sent and the status
        // bar color below is not applied.
        val hospital = intent.getParcelableExtra<HospitalBean>("hospital_info_key") ?: return
        // A missing type falls back to the name of IntroType.content.
        val type = intent.getStringExtra("intro_type_key") ?: IntroType.content.name
        mPresenter?.asyncXhtml(hospital.id, type)
        ImmersionBar.with(this).statusBarColor(R.color.c00CDAC).init()
    }

    override fun getXhtml(xhtml: String) {
        // An empty string from the presenter renders as empty text.
        mBinding?.tvContent?.text = HtmlCompat.fromHtml(xhtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
