/*
 * Shows a patient's basic profile: newInstance stores the IM number in the arguments, initData
 * reads it back and asks a PatientPresenter to load the patient, and the presenter hands the
 * result to getPatientInfo, which writes each field into its row of the bound layout.
 */
package com.lorvozo.doctor.chat.ui.profile.fragment

import android.os.Bundle
import android.view.View
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.PatientInfoBean
import com.misanix.common.util.StringUtils
import com.lorvozo.doctor.chat.databinding.FragmentPatientBasicBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientBasicContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientPresenter

/**
 * 患者画像-基础信息
 */
class BasicInfoFragment : BaseSupperFragment<FragmentPatientBasicBinding>(), PatientBasicContract.View {

    companion object {
        /**
         * The key written here must match the one initData reads, or no load is requested.
         */
        fun newInstance(imNumber:String):BasicInfoFragment {
            val bundle = Bundle()
            bundle.putString("patient_im_key", imNumber)
            return BasicInfoFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Created on first use, with this fragment passed in as the view that receives the callback.
     */
    private val mPresenter by lazy { PatientPresenter(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {
        arguments?.let {
            // If the arguments or the key are missing, no request is made and the rows are never
            // filled.
            it.getString("patient_im_key")?.let {
                mPresenter.asyncPatientInfo(it)
            }
        }
    }

    override fun getPatientInfo(item: PatientInfoBean) {
        mBinding.apply {
            ltName.setSubject(item.name)
            // Builds either 已认证 or 未认证 from isAuthenticated.
            ltIdCard.setSubject(String.format("%s认证", if (item.isAuthenticated()) "已" else "未"))
            ltSex.setSubject(item.patientGender)
            ltAge.setSubject(item.patientAge())
            ltCommunityName.text = item.communityName
            leAddress.text = item.address
            lePhone.setSubject(StringUtils.settingPhone(item.telephone))
            ltLonely.setSubject(item.patientLonely)
            ltRetire.setSubject(item.patientRetire)
            ltPerson.setSubject(item.patientClustering)
        }
    }
}
