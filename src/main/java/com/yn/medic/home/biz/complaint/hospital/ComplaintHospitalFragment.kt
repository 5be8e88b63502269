/*
 * Shows the name and address of the hospital that newInstance stores in the arguments; without
 * that argument both text views keep whatever the layout gives them.
 */
package com.yn.medic.home.biz.complaint.hospital

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.HospitalBean
import com.yn.medic.home.biz.databinding.FragmentComplaintHospitalBinding

/**
 * 投诉客服：被投诉的医院
 */
class ComplaintHospitalFragment : BaseSupperFragment<FragmentComplaintHospitalBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun initData() {
        // A missing key or missing arguments yields null here, which skips both assignments.
        arguments?.getParcelable<HospitalBean>(HOSPITAL_KEY)?.let {
            mBinding.tvTitle.text = it.name
            mBinding.tvContent.text = it.address
        }
    }

    companion object {
        /**
         * The one key used for writing in newInstance and for reading in initData.
         */
        private const val HOSPITAL_KEY = "hospital_info_key"

        fun newInstance(hospital: HospitalBean): Fragment = ComplaintHospitalFragment().apply {
            arguments = bundleOf(HOSPITAL_KEY to hospital)
        }
    }
}
