/*
 * Hosts a two-tab complaint screen: a hospital complaint page and an anonymous complaint page,
 * with a tip text above the tabs that changes with the selected tab. The `HospitalBean` read from
 * the intent under "qr_code_key" drives everything. Only when it is present are the two fragments
 * built and bound to the tab layout and pager. The tab listener keeps the tip text and the pager
 * page in step.
 */
package com.yn.medic.home.biz.complaint

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.bean.homebiz.HospitalBean
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.complaint.hospital.ComplaintAnonymousFragment
import com.yn.medic.home.biz.complaint.hospital.ComplaintHospitalFragment
import com.yn.medic.home.biz.databinding.ActivityComplaintBinding

/**
 * desc: 投诉客服
 */
class ComplaintActivity : BaseVBindingActivity<ActivityComplaintBinding>() {

    /**
     * Indexed by tab position together with `tips`, so their order must match the order in which
     * `fragments` are added in `initData`.
     */
    private val titles = arrayOf("投诉客服", "匿名投诉")
    private val tips = arrayOf("您可通过投诉热线或扫码添加医小信医生投诉审核人员进行反馈， 我们将第一时间处理您的问题。",
               "您的反馈我们将尽快处理，我们将第一时间告知受理结果，请 提交完整的反馈描述。")
    /**
     * Filled only in `initData` when the intent carries a `HospitalBean`; otherwise it stays empty
     * and the tabs are never bound.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
        // The first tip is set here because the listener runs only when a tab is selected.
        mBinding.tvTips.text = tips[0]
    }

    override fun initData() {
        // API 33 and above use the typed overload; older versions use the generic form.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("qr_code_key", HospitalBean::class.java)
        } else {
            intent.getParcelableExtra<HospitalBean>("qr_code_key")
        }
        // With no extra, no pages or tab listener are set up, but the system bars below are still
        // styled.
        model?.let {
            fragments.add(ComplaintHospitalFragment.newInstance(it))
            fragments.add(ComplaintAnonymousFragment.newInstance())
            // A limit of 2 covers both pages, so switching tabs keeps each page alive.
            mBinding.mViewPager.offscreenPageLimit = titles.size
            mBinding.mTabLayout.setViewPager(mBinding.mViewPager, titles, this, fragments)
            mBinding.mTabLayout.setOnTabSelectListener(mOnTabSelectListener)
        }

        ImmersionBar.with(this).navigationBarColor(R.color.cF6F6F6).statusBarColor(R.color.c00CDAC).init()
    }

    /**
     * This property is initialized when the activity object is constructed, so it already exists
     * when `initData` attaches it.
     */
    private val mOnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            mBinding.run {
                // Position 0 or 1 picks the matching tip before the pager moves to that page.
                tvTips.text = tips[position]
                mViewPager.currentItem = position
            }
        }

        override fun onTabReselect(position: Int) = Unit
    }
}
