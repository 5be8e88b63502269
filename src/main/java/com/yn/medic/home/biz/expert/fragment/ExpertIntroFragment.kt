/*
 * Shows an expert's introduction in two sections: a project section with tag, speciality and
 * office hours, and a qualification section with hospital, level, departments, validity period, CA
 * code and photo. The expert's IM number goes into the arguments through newInstance, and initData
 * (run at start and on each pull-to-refresh) passes it to the presenter's asyncExpertInfo. The
 * presenter answers through getExpertInfo, which hides the placeholder view, ends the refresh
 * animation and fills both sections.
 */
package com.yn.medic.home.biz.expert.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.ExpertBean
import com.misanix.common.core.ext.gone
import com.yn.medic.home.biz.adapter.ExpertHospitalAdapter
import com.yn.medic.home.biz.adapter.ExpertTimeAdapter
import com.yn.medic.home.biz.databinding.FragmentExpertIntroBinding
import com.yn.medic.home.biz.mvp.contract.DoctorSInfoContract
import com.yn.medic.home.biz.mvp.presenter.DoctorSInfoPresenter

/**
 * @Desc ： 该文件 ExpertIntroFragment 用于呈现 专家团队简介
 */
class ExpertIntroFragment : BaseSupperFragment<FragmentExpertIntroBinding>(), DoctorSInfoContract.View {

    /**
     * Shared Glide options: center-crops the photo and shows the default doctor image both while
     * loading and when loading fails.
     */
    private val requestOptions: RequestOptions by lazy {
        RequestOptions()
            .centerCrop()
            .placeholder(com.yn.medic.home.biz.R.mipmap.ic_doctor_default)
            .error(com.yn.medic.home.biz.R.mipmap.ic_doctor_default)
    }

    /**
     * Created once and reused, so each result replaces the office-hours rows through
     * setNewInstance rather than building a new adapter.
     */
    private val officeAdapter by lazy { ExpertTimeAdapter() }

    private val mPresenter by lazy { DoctorSInfoPresenter(this) }

    companion object {

        /**
         * The key written here must match the one read in initData, or no request is ever sent.
         */
        fun newInstance(imNumber: String): ExpertIntroFragment {
            val args = bundleOf()
            args.putString("doctor_im_key", imNumber)
            val fragment = ExpertIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh repeats exactly the initial request.
        mBinding.refreshLayout.setOnRefreshListener { initData() }
        mBinding.emptyView.tvContent.text = "\u6570\u636e\u52a0\u8f7d\u4e2d..."
        mBinding.projectView.rcvExecl.adapter = officeAdapter
    }

    override fun initData() {
        // When the arguments or the key are absent, the chain stops and no request is sent.
        arguments?.getString("doctor_im_key")?.let { mPresenter.asyncExpertInfo(it) }
    }

    override fun getExpertInfo(item: ExpertBean) {
        mBinding.emptyView.root.gone()
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishRefresh()
        mBinding.emptyView.root.gone()

        mBinding.projectView.run {
            tvTag.text = item.tag
            tvMajor.text = item.goodat
            // Passes whether the office-hours text is empty to gone, so this block's visibility
            // follows that text on each load.
            llContent.gone(item.officeHoursText.isEmpty())
            tvTime.text = item.officeHoursText
            officeAdapter.setNewInstance(item.officeHours.toMutableList())
        }

        mBinding.qualityView.run {
            tvHospital.text = item.hName
            tvLevel.text = item.hierarchy
            // Unlike officeAdapter, a new department adapter is built for every result.
            rcvDepart.adapter = ExpertHospitalAdapter(item.department.toMutableList())
            // Joins the period bounds with a dash, e.g. gte "A" and lte "B" display as "A-B".
            tvTime.text = item.periodValidity.gte + "-" + item.periodValidity.lte
            tvCaCode.text = item.caCode
            Glide.with(ivPhoto).load(item.photo).apply(requestOptions).into(ivPhoto)
        }
    }
}
