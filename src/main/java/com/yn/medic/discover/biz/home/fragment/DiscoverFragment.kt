/*
 * Shows one discover category as a paged list of notes. The category string comes from the
 * arguments set by newInstance. Refresh resets pageIndex to 1, load-more increments it, and both
 * ask the presenter for that page. The presenter answers through getNoteDiscover or onFailData,
 * and each of these stops the refresh spinner. fillPage receives the current pageIndex together
 * with the rows and the total count.
 */
package com.yn.medic.discover.biz.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.FragmentDiscoverBinding
import com.yn.medic.discover.biz.home.detail.fillPage
import com.yn.medic.discover.biz.home.detail.showIn
import com.yn.medic.discover.biz.home.detail.toDoctorInfoAction
import com.yn.medic.discover.biz.home.detail.togglePraise
import com.yn.medic.discover.biz.mvp.contract.NoteSearchContract
import com.yn.medic.discover.biz.mvp.presenter.NoteSearchPresenter

/**
 * 发现页某一目录（type）的作品：下拉刷新、上拉分页、点赞、查看作品与作者主页
 */
class DiscoverFragment : BaseSupperFragment<FragmentDiscoverBinding>(), NoteSearchContract.View {

    private var type = ""
    private var pageIndex = 1
    private val mAdapter by lazy { DiscoverAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val mPresenter by lazy { NoteSearchPresenter(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getString("discover_type_key") ?: ""
        // Pull-up loading on the refresh layout stays off. Further pages come from the load-more
        // callback given to showIn.
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setOnRefreshListener { onRefreshData() }
        mAdapter.showIn(mBinding.rcvNote, mViewEmpty.root) { onLoadMoreData() }
        mAdapter.setOnItemChildClickListener { _, v, position -> toItemChildClick(v, mAdapter.getItem(position)) }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncNote(pageIndex, type, "")
    }

    private fun onLoadMoreData() {
        // Raised before the request, so getNoteDiscover later reads the page that was asked for.
        pageIndex++
        mPresenter.asyncNote(pageIndex, type, "")
    }

    private fun toItemChildClick(v: View, item: NoteBean) {
        if (v.id == R.id.ivAvatar) {
            toDoctorInfoAction(item, mContext)
        } else if (v.id == R.id.tvPraise) {
            // togglePraise flips the row first and returns the state to send, so the request
            // carries the new praise value.
            mPresenter.asyncNotePraise(item.id, item.userId, mAdapter.togglePraise(v, item))
        }
    }

    override fun getNoteDiscover(item: NoteBean) {
        mBinding.mRefreshLayout.finishRefresh()
        mAdapter.fillPage(pageIndex, item.rows, item.count)
    }

    override fun onFailData() {
        mBinding.mRefreshLayout.finishRefresh()
    }

    companion object {
        fun newInstance(type: String) = DiscoverFragment().apply {
            arguments = bundleOf("discover_type_key" to type)
        }
    }
}
