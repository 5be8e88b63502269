/*
 * Shows a patient's chronic-disease answers. initView passes the IM number from the arguments to a
 * PatientHealthPresenter. The presenter calls back getPatientHealthInfo with the loaded data and
 * updatePatientHealth with the result of a save. initData does nothing here.
 */
package com.lorvozo.doctor.chat.ui.profile.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.RGroupBean
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientResult
import com.lorvozo.doctor.chat.databinding.ActivityPatientHealthBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientHealthPresenter

/**
 * 患者画像-健康信息
 */
class HealthInfoFragment : BaseSupperFragment<ActivityPatientHealthBinding>(),
    PatientHealthContract.HealthView {

    companion object {
        fun newInstance(imNumber:String): HealthInfoFragment {
            val bundle = Bundle()
            bundle.putString("patient_im_key", imNumber)
            return HealthInfoFragment().apply {
                arguments = bundle
            }
        }
    }

    private val mPresenter by lazy { PatientHealthPresenter(this) }
    /**
     * One option list is shared by all six disease rows, and each row selects from it by the
     * item's own value.
     */
    private val multiData: MutableList<RGroupBean> by lazy {
        mutableListOf(
            RGroupBean("无", 9),
            RGroupBean("有", 1)
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            it.getString("patient_im_key")?.let {
                // The load starts from initView, not initData, and nothing is fetched when the key
                // is missing.
                mPresenter.asyncPatientHealth(it)
            }
        }
    }

    override fun initData() {
    }

    override fun getPatientHealthInfo(item: PatientHealthBean) {
        mBinding.apply {

            ltChronicDisease.disableCheck(false)
            // Any value other than 2 leaves the switch checked, so 0 and 1 both show as checked.
            ltChronicDisease.setCheck(item.chronicDisease != 2)
            ltHypertension.setSelectGroupData(multiData, item.hypertension, null)
            ltDiabetes.setSelectGroupData(multiData, item.diabetes, null)
            ltCoronaryDisease.setSelectGroupData(multiData, item.coronaryDisease, null)
            ltApoplexy.setSelectGroupData(multiData, item.apoplexy, null)
            ltCopd.setSelectGroupData(multiData, item.copd, null)
            ltKidneyDisease.setSelectGroupData(multiData, item.kidneyDisease, null)
        }
    }

    override fun updatePatientHealth(item: PatientResult) {
        // The toast reads 保存成功 when medical is true and 保存失败 otherwise.
        ToastUtils.showShort("保存${if (item.medical) "成功" else "失败"}")
    }
}
