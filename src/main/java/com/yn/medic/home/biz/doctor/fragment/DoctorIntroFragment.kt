/*
 * Shows a doctor's profile tab built from three sections: the intro header, practice history and
 * certificates. The sections are joined in one ConcatAdapter whose view types are kept apart, so
 * each adapter uses its own item types. initData requests the profile by the IM number from the
 * arguments, and pull-to-refresh simply calls initData again. DoctorInfoPresenter answers through
 * getDoctorInfo, which fills or updates every section, or through onFailData, which shows the
 * empty view again.
 */
package com.yn.medic.home.biz.doctor.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.visible
import com.yn.medic.home.biz.adapter.DoctorCertificateAdapter
import com.yn.medic.home.biz.adapter.DoctorDealAdapter
import com.yn.medic.home.biz.adapter.DoctorInfoAdapter
import com.yn.medic.home.biz.databinding.FragmentDoctorIntroBinding
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import com.yn.medic.home.biz.mvp.presenter.DoctorInfoPresenter

/**
 *  个人简介
 */
class DoctorIntroFragment : BaseSupperFragment<FragmentDoctorIntroBinding>(),
    DoctorInfoContract.View {
    companion object {
        /**
         * Stores the IM number under "doctor_im_key", where initData looks for it.
         */
        fun newInstance(imNumber: String): DoctorIntroFragment {
            val args = bundleOf()
            args.putString("doctor_im_key", imNumber)
            val fragment = DoctorIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }
    //个人简介
    private val headerAdapter by lazy {
        DoctorInfoAdapter()
    }

    //从业经历
    private val dealAdapter by lazy {
        DoctorDealAdapter(mContext)
    }

    //证书
    private val certificateAdapter by lazy {
        DoctorCertificateAdapter()
    }

    private val mPresenter by lazy {
        DoctorInfoPresenter(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.let { binding ->

            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setOnRefreshListener {
                initData()
            }
            // The empty view starts with loading text and stays until the first successful
            // response hides it.
            binding.emptyView.tvContent.text = "数据加载中..."

        }

        // 合并adapter，每个adapter都会有自己的layout
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true)
            .build()

        mBinding.rcvDetail.adapter =
            ConcatAdapter(config, headerAdapter, dealAdapter, certificateAdapter)
    }

    override fun initData() {
        arguments?.let {
            it.getString("doctor_im_key")?.let { doctorIm->
                //请求数据
                mPresenter.asyncDoctorInfo(doctorIm)
            }

        }
    }

    /**
     * 获取个人信息成功
     */
    override fun getDoctorInfo(item: DoctorDetailBean) {
        mBinding.run {
            emptyView.root.gone()
            refreshLayout.finishRefresh()
            //个人简介更新数据
            headerAdapter.run {
                // The header holds a single item: the first response adds it and later responses
                // replace position 0, so a refresh never adds a second row.
                if (data.isEmpty()) {
                    addData(item)
                } else {
                    setData(0,item)
                }
            }

            //执业履历
            dealAdapter.run {
                // The first response adds the whole detail bean; later responses pass only its
                // hospital list to setNewDealData.
                if (data.isEmpty()) {
                    addData(item)
                } else {
                    setNewDealData(item.hospital)
                }
            }
            //医生证书/证书
            certificateAdapter.setNewInstance(item.doctorca.toMutableList())
        }
    }

    /**
     * 获取个人信息失败
     */
    override fun onFailData() {
        mBinding.run {
            // On failure the empty view comes back over whatever the sections last showed, and the
            // refresh spinner stops.
            emptyView.root.visible()
            refreshLayout.finishRefresh()
        }
    }
}
