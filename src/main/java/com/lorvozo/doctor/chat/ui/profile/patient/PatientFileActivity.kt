/*
 * Shows one patient's records as three tabbed pages, built in initData from the patient key passed
 * in the intent. Each fragment gets that key, and the titles array and fragment list are handed
 * together to the tab layout, which is bound to the view pager. Selecting a tab moves the pager to
 * the same position.
 */
package com.lorvozo.doctor.chat.ui.profile.patient

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.lorvozo.doctor.chat.databinding.ActivityPatientFileBinding
import com.lorvozo.doctor.chat.ui.profile.fragment.BasicInfoFragment
import com.lorvozo.doctor.chat.ui.profile.fragment.ContractFragment
import com.lorvozo.doctor.chat.ui.profile.fragment.HealthInfoFragment

/**
 *
 * @desribe : 处理资料
 */
class PatientFileActivity : BaseVBindingActivity<ActivityPatientFileBinding>() {
    private val titles = arrayOf("基础信息", "健康信息", "家医签约")
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The fragments are added in the same order as the titles, so title i labels fragment i.
        // If the extra is missing, no fragments are added at all.
        intent.getStringExtra("patient_im_key")?.let {
            fragments.add(BasicInfoFragment.newInstance(it))
            fragments.add(HealthInfoFragment.newInstance(it))
            fragments.add(ContractFragment.newInstance(it))
        }

        val binding = mBinding
        // setViewPager pairs the titles array and the fragments list by index, so both must keep
        // the same order.
        binding.mTabLayout.setViewPager(binding.mViewPager, titles, this, fragments)
        binding.mTabLayout.setOnTabSelectListener(object: OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // This keeps the pager in step when the user taps a tab rather than swiping.
                binding.mViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }
}
