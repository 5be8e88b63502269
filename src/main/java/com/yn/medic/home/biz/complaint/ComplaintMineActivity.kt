/*
 * Lists the user's complaints in three tabs: all, pending and completed. Each tab is a
 * `ComplaintFragment` created with its tab index. When a page is selected, its position is posted
 * as a `CategoryEvent` on the default EventBus so subscribers learn the current category. The page
 * callback is registered in `initView` and removed in `onDestroy`.
 */
package com.yn.medic.home.biz.complaint

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.yn.medic.home.biz.complaint.fragment.ComplaintFragment
import com.yn.medic.home.biz.databinding.ActivityComplaintMineBinding
import com.yn.medic.home.biz.event.CategoryEvent
import org.greenrobot.eventbus.EventBus

/**
 * desc: 投诉信息
 */
class ComplaintMineActivity : BaseVBindingActivity<ActivityComplaintMineBinding>() {

    private val titles = arrayOf("全部", "待处理", "已完成")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener { finish() }
        mBinding.mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun initData() {
        // Index `i` follows the order of `titles`: 0 is all, 1 is pending, 2 is completed.
        for (i in titles.indices) fragments.add(ComplaintFragment.newInstance(i))
        // A limit equal to the page count keeps all three fragments alive.
        mBinding.mViewPager.offscreenPageLimit = titles.size
        mBinding.mTabLayout.setViewPager(mBinding.mViewPager, titles, this, fragments)
    }

    /**
     * Initialized when the activity is constructed, so the object exists by the time `initView`
     * registers it.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            EventBus.getDefault().post(CategoryEvent(position))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering prevents the destroyed activity from continuing to post events through
        // this callback.
        mBinding.mViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }
}
