/*
 * Shows one doctor's introduction. initData passes the "doctor_im_key" argument to the presenter,
 * which answers through getDoctorInfo on success or onFailData on failure. Pull-to-refresh simply
 * runs initData again, and each callback ends the refresh animation.
 */
package com.yn.medic.discover.biz.doctor.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.flexbox.FlexboxLayoutManager
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.visible
import com.yn.medic.discover.biz.adapter.FamousDepartAdapter
import com.yn.medic.discover.biz.databinding.FragmentFamousDoctorIntroBinding
import com.yn.medic.discover.biz.mvp.contract.FamousDoctorContract
import com.yn.medic.discover.biz.mvp.presenter.FamousDoctorPresenter

class FamousDoctorIntroFragment : BaseSupperFragment<FragmentFamousDoctorIntroBinding>(), FamousDoctorContract.View {

    /**
     * Created lazily on first use and given this fragment as the view it reports back to.
     */
    private val mPresenter: FamousDoctorPresenter by lazy {
        FamousDoctorPresenter(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.refreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                initData()
            }
        }
    }

    override fun initData() {
        // If there are no arguments or the key is absent, no request is made.
        arguments?.getString("doctor_im_key")?.let {
            mPresenter.asyncDoctorInfo(it)
        }
    }

    override fun getDoctorInfo(item: NoteDoctorBean) {
        mBinding.emptyView.root.gone()
        // Both callbacks finish the refresh, so the spinner stops whichever way the request ends.
        mBinding.refreshLayout.finishRefresh()
        //描述
        mBinding.detailView.apply {
            tvTag.text = item.tag
            tvMajor.text = item.goodat
            tvName.text = item.hName
            //科室列表
            rcvDepart.layoutManager = FlexboxLayoutManager(mContext)
            rcvDepart.adapter = FamousDepartAdapter(item.department.toMutableList())
        }
    }

    override fun onFailData() {
        mBinding.emptyView.root.visible()
        mBinding.refreshLayout.finishRefresh()
    }

    companion object {
        /**
         * The key written here must match the one initData reads.
         */
        fun newInstance(imNumber: String) = FamousDoctorIntroFragment().apply {
            arguments = bundleOf().apply {
                putString("doctor_im_key", imNumber)
            }
        }
    }
}
