/*
 * Shows one discover tab's sub-menu as swipeable pages. newInstance stores the tab code in the
 * arguments, and initData passes it to the presenter, which reports the menu back through
 * getHomeDiscover. That callback fills the titles and fragments lists in step, one entry per menu
 * item. It then wires the pager adapter and the tab strip to those lists, so position i maps to
 * titles[i] and fragments[i].
 */
package com.yn.medic.discover.biz.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.MenuDiscoverBean
import com.yn.medic.discover.biz.databinding.FragmentDiscoverTabBinding
import com.yn.medic.discover.biz.mvp.contract.MainDiscoverContract
import com.yn.medic.discover.biz.mvp.presenter.MainDiscoverPresenter

class DiscoverTabFragment : BaseSupperFragment<FragmentDiscoverTabBinding>(),
    MainDiscoverContract.View {

    private val titles = arrayListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Created on first use in initData, with this fragment as its view.
     */
    private val mPresenter: MainDiscoverPresenter by lazy {
        MainDiscoverPresenter(this@DiscoverTabFragment)
    }

    override fun initData() {
        // Without the key nothing is requested and the pager stays empty.
        arguments?.getString("discover_tab_key")?.let {
            mPresenter.asyncParentTab(it)
        }
    }

    companion object{
        fun newInstance(code:String): DiscoverTabFragment {
            val bundle = bundleOf()
            bundle.putString("discover_tab_key", code)
            return DiscoverTabFragment().apply {
                arguments=bundle
            }

        }
    }

    /**
     * 发现页的目录返回
     */
    override fun getHomeDiscover(list: List<MenuDiscoverBean>) {
        for (element in list ) {
            titles.add(element.title)
            fragments += DiscoverFragment.newInstance(element.type)
        }
        mBinding.let {
            // One offscreen page per tab keeps every page alive once it is created (at least one:
            // the pager refuses a limit of zero for an empty menu).
            it.mViewPager.offscreenPageLimit = titles.size.coerceAtLeast(1)

            it.mViewPager.apply {
                // Uses the child fragment manager and this fragment's lifecycle so the pages are
                // nested under this fragment. createFragment returns the instance built for that
                // menu entry rather than a new one.
                adapter = object : FragmentStateAdapter(childFragmentManager, this@DiscoverTabFragment.lifecycle) {
                    override fun getItemCount(): Int = titles.size

                    override fun createFragment(position: Int): Fragment = fragments[position]
                }
            }

            it.mTabLayout.let { tab ->
                tab.setViewPager(it.mViewPager, titles)
                tab.setOnTabSelectListener(mOnTabSelectListener)
            }

        }
    }


    /**
     * tab改变监听
     */
    private val mOnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            // Tapping a tab switches the pager; reselecting the current tab does nothing.
            mBinding.mViewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {

        }
    }

}
