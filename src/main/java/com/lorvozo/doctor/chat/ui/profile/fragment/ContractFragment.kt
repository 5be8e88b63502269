/*
 * Shows a patient's contract status and signing details. initView sets up pull-to-refresh, reads
 * the stored user role and copies the IM number from the arguments. initData runs again on each
 * refresh and sends that number to a PatientDealPresenter, whose reply arrives in getPatientDeal.
 * Because initData reads the imNumber field, it depends on initView having filled it first.
 */
package com.lorvozo.doctor.chat.ui.profile.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.core.ext.gone
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.databinding.ActivityPatientContractBinding
import com.lorvozo.doctor.chat.mvp.contract.PatientDoctorContract
import com.lorvozo.doctor.chat.mvp.presenter.PatientDealPresenter
import com.lorvozo.doctor.chat.ui.component.third.HealthCloudActivity

/**
 * 患者画像-签约管理
 */
class ContractFragment : BaseSupperFragment<ActivityPatientContractBinding>(), PatientDoctorContract.View {

    companion object {
        fun newInstance(imNumber:String): ContractFragment {
            val bundle = Bundle()
            bundle.putString("patient_im_key", imNumber)
            return ContractFragment().apply {
                arguments = bundle
            }
        }
    }

    private val mPresenter by lazy { PatientDealPresenter(this) }

    /**
     * Stays empty if the arguments lack the key, and the request is then sent with an empty
     * string.
     */
    private var imNumber:String = ""
    private var userRole: String = UserRole.USER.name

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.apply {
            refreshLayout.setEnableLoadMore(false)
            // The spinner started here is stopped only in getPatientDeal, once a result arrives.
            refreshLayout.setOnRefreshListener {
                this@ContractFragment.initData()
            }
        }
        userRole = SpMMKVUtils.getString("user_role")
        arguments?.getString("patient_im_key")?.let {
            imNumber = it
        }
    }

    override fun initData() {
        mPresenter.asyncPatientDeal(imNumber)
    }

    override fun getPatientDeal(item: ContractBean) {
        mBinding.apply {
            refreshLayout.finishRefresh()
            val sourceString = "当前签约情况：" + item.patientDealState
            val spannableString = SpannableString(sourceString)
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#000000"))
            // Colours only the label black. The span ends one past the first full-width colon, so
            // for the 7-character prefix it covers 0 to 7 and leaves the state text in its default
            // colour.
            spannableString.setSpan(foregroundColorSpan, 0, sourceString.indexOf("：") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvStatus.text = spannableString
            if (item.contractStatus == "UNSTART") {
                // Inside this branch the status test is always false, so the argument reduces to
                // whether the role differs from USER.
                btnSign.gone(item.contractStatus != "UNSTART" || userRole != UserRole.USER.name)
                btnSign.setOnClickListener {
                    //跳转签约
                    activity?.let {
                        startActivity(Intent(it, HealthCloudActivity::class.java))
                    }
                }
                // Returning here leaves the doctor, job id, time and remark rows unset for UNSTART
                // contracts.
                return
            }
            ltDoctor.setSubject(item.contractDoctor)
            // Empty values are shown as 无 instead of a blank row.
            ltDoctorNum.setSubject(item.doctorJobId.ifEmpty { "无" })
            ltTime.setSubject(item.beginTime.ifEmpty { "无" })
            ltRemark.setSubject(item.remarks.ifEmpty { "无" })
        }
    }
}
