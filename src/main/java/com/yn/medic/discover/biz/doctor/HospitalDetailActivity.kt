/*
 * Shows a hospital's name, level, address, introduction and photo. When the launching intent
 * carries a HospitalBean under hospital_info_key, the screen is filled at once. Otherwise the
 * string under doctor_im_key is handed to HospitalPresenter.asyncHospitalInfo. getHospitalInfo is
 * the one method in this class that writes the views.
 */
package com.yn.medic.discover.biz.doctor

import android.os.Build
import com.bumptech.glide.Glide
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.HospitalBean
import com.yn.medic.discover.biz.databinding.ActivityHospitalDetailBinding
import com.yn.medic.discover.biz.mvp.contract.DoctorNoteContract
import com.yn.medic.discover.biz.mvp.presenter.HospitalPresenter

/**
 * 医院主页：带着医院资料打开时直接显示，只有医院 IM 帐号时先取资料
 */
class HospitalDetailActivity : BaseSupperActivity<HospitalPresenter, ActivityHospitalDetailBinding>(),
    DoctorNoteContract.HospitalView {

    override fun getBinding() = ActivityHospitalDetailBinding.inflate(layoutInflater)
    override fun createPresenter() = HospitalPresenter(this)

    override fun initViewEvents() {
        mBinding?.ibBack?.setOnClickListener { finish() }
        // From API 33 the typed getParcelableExtra overload is used; older releases only have the
        // untyped, deprecated one.
        val hospital = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("hospital_info_key", HospitalBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<HospitalBean>("hospital_info_key")
        }
        // With neither extra present, nothing is shown and no request is made.
        if (hospital != null) getHospitalInfo(hospital)
        else intent.getStringExtra("doctor_im_key")?.let { mPresenter?.asyncHospitalInfo(it) }
    }

    override fun getHospitalInfo(item: HospitalBean) {
        // mBinding is nullable; if it is null the whole update is skipped.
        mBinding?.apply {
            tvName.text = item.name
            tvLevel.text = item.hierarchy
            // tvTag is filled with the address, not a tag.
            tvTag.text = item.address
            tvContent.text = item.intro
            Glide.with(ivPhoto).load(item.thumbimg).into(ivPhoto)
        }
    }
}
