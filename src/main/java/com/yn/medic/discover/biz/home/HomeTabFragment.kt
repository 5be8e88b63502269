/*
 * Builds the home screen's tabs from a menu list returned by the presenter. The flow is initData →
 * asyncParentTab → getHomeDiscover, which makes one page per menu entry and binds the pages to a
 * tab layout and ViewPager. A search icon opens the search screen with a fade.
 */
package com.yn.medic.discover.biz.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.MenuDiscoverBean
import com.misanix.common.core.ext.clickWithTrigger
import com.yn.medic.discover.biz.databinding.FragmentHomeTabBinding
import com.yn.medic.discover.biz.home.fragment.DiscoverFragment
import com.yn.medic.discover.biz.home.fragment.DiscoverTabFragment
import com.yn.medic.discover.biz.home.fragment.DoctorFragment
import com.yn.medic.discover.biz.mvp.contract.MainDiscoverContract
import com.yn.medic.discover.biz.mvp.presenter.MainDiscoverPresenter

class HomeTabFragment : BaseSupperFragment<FragmentHomeTabBinding>(), MainDiscoverContract.View {
    /**
     * titles and fragments are parallel lists: index i holds the tab title and the page for tab
     * position i.
     */
    private val titles = arrayListOf<String>()
    private val fragments = ArrayList<Fragment>()
    private val mPresenter: MainDiscoverPresenter by lazy {
        MainDiscoverPresenter(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //跳转发现课堂搜索页面
        mBinding.ivSearch.clickWithTrigger {
            toNoteSearch()
        }
    }

    override fun initData() {
        mPresenter.asyncParentTab()
    }

    private fun toNoteSearch() {
        activity?.let {
            startActivity(Intent(it, NoteSearchActivity::class.java))
        }
        // Replaces the default activity transition with a fade, and must run after startActivity.
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun getHomeDiscover(list: List<MenuDiscoverBean>) {
        // With an empty list nothing is bound and the tab layout stays empty.
        if (list.isEmpty()) return
        list.forEach {
            titles.add(it.title)
            // For example, {type "doctor"} becomes a DoctorFragment. An entry of another type with
            // no children becomes a DiscoverFragment keyed by type. One with children becomes a
            // DiscoverTabFragment keyed by code.
            if (it.type == "doctor") {//医生列表
                fragments.add(DoctorFragment.newInstance(it.type))
            } else {
                if (it.children.isEmpty()) fragments.add(DiscoverFragment.newInstance(it.type))//跳转课堂
                else fragments.add(DiscoverTabFragment.newInstance(it.code))//跳转二级菜单
            }
        }

        activity?.let { act ->
            mBinding?.apply {
                // Setting the limit to the tab count keeps every page alive. With 4 tabs the limit
                // is 4, so swiping never destroys a page.
                mViewPager.offscreenPageLimit = titles.size
                mTabLayout.setViewPager(mViewPager, titles, act, fragments)
                mTabLayout.setOnTabSelectListener(mOnTabSelectListener)
            }
        }
    }

    private val mOnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            // Moves the pager to the matching page, which relies on titles and fragments sharing
            // one order.
            mBinding.mViewPager.currentItem = position
        }

        // Tapping the current tab again does nothing.
        override fun onTabReselect(position: Int) {

        }
    }
}
