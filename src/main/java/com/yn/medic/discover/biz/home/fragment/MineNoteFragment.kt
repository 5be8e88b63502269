/*
 * Pages through the notes the user has liked or collected. The type from the arguments chooses the
 * request for every page: 1 asks for collects, and any other value asks for likes. Refresh resets
 * pageIndex to 1, load-more increments it, and getNoteDiscover passes the result with the current
 * pageIndex to fillPage. Both presenter callbacks stop the refresh spinner.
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
import com.yn.medic.discover.biz.databinding.FragmentMineNoteBinding
import com.yn.medic.discover.biz.home.detail.fillPage
import com.yn.medic.discover.biz.home.detail.showIn
import com.yn.medic.discover.biz.home.detail.toDoctorInfoAction
import com.yn.medic.discover.biz.home.detail.togglePraise
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract
import com.yn.medic.discover.biz.mvp.presenter.InteractivePresenter

/**
 * 我点赞过（type 0）或收藏过（type 1）的作品
 */
class MineNoteFragment : BaseSupperFragment<FragmentMineNoteBinding>(), InteractiveContract.View {

    private var type = 0
    private var pageIndex = 1
    private val mAdapter by lazy { DiscoverAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val mPresenter by lazy { InteractivePresenter(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument yields 0, which lists likes.
        type = arguments?.getInt("mine_note_type_key") ?: 0
        // Pull-up loading on the refresh layout stays off, and the load-more callback given to
        // showIn does the paging.
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setOnRefreshListener { onRefreshData() }
        mAdapter.showIn(mBinding.rcvNote, mViewEmpty.root) { onLoadMoreData() }
        mAdapter.setOnItemChildClickListener { _, v, position -> toItemChildClick(v, mAdapter.getItem(position)) }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun asyncMineNote() {
        // type is set only in initView, so refresh and load-more always request the same list.
        if (type == 1) mPresenter.asyncMineCollect(pageIndex) else mPresenter.asyncMineLike(pageIndex)
    }

    private fun onRefreshData() {
        pageIndex = 1
        asyncMineNote()
    }

    private fun onLoadMoreData() {
        // Raised before the request, so fillPage later reads the page that was requested.
        pageIndex++
        asyncMineNote()
    }

    private fun toItemChildClick(v: View, item: NoteBean) {
        if (v.id == R.id.ivAvatar) {
            toDoctorInfoAction(item, mContext)
        } else if (v.id == R.id.tvPraise) {
            // togglePraise updates the row first and returns the praise state sent with the
            // request.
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
        fun newInstance(type: Int) = MineNoteFragment().apply {
            arguments = bundleOf("mine_note_type_key" to type)
        }
    }
}
