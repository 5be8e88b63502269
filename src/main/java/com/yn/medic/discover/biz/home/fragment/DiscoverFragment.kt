package com.yn.medic.discover.biz.home.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.misanix.common.widget.full.StaggeredSpacesItemDecoration
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.FragmentDiscoverBinding
import com.yn.medic.discover.biz.home.detail.toDoctorInfoAction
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
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setOnRefreshListener { onRefreshData() }
        mBinding.rcvNote.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(StaggeredSpacesItemDecoration(5))
            adapter = mAdapter
        }
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener { onLoadMoreData() }
            setOnItemClickListener { _, _, position -> toNoteDetail(getItem(position)) }
            setOnItemChildClickListener { _, v, position -> toItemChildClick(v, getItem(position)) }
        }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncNote(pageIndex, type, "")
    }

    private fun onLoadMoreData() {
        pageIndex++
        mPresenter.asyncNote(pageIndex, type, "")
    }

    private fun toNoteDetail(item: NoteBean) {
        val bundle = bundleOf("discover_note_key" to item.id, "discover_note_type_key" to 1)
        ComMonCore.startActivity(if (item.type == "IMAGE") "NoteImageDetailActivity" else "NoteVideoDetailActivity", bundle)
    }

    private fun toItemChildClick(v: View, item: NoteBean) {
        if (v.id == R.id.ivAvatar) {
            toDoctorInfoAction(item, mContext)
        } else if (v.id == R.id.tvPraise) {
            item.isLike = if (item.isLike == 0) 1 else 0
            item.countLike = if (item.isLikeFormat) item.countLike + 1 else item.countLike - 1
            val praiseRes = if (item.isLikeFormat) R.mipmap.ic_note_praise_pre else R.mipmap.ic_note_praise_nor
            mAdapter.switchViewState(v as AppCompatTextView, praiseRes, item.countLike)
            mPresenter.asyncNotePraise(item.id, item.userId, item.isLikeFormat)
        }
    }

    override fun getNoteDiscover(item: NoteBean) {
        mBinding.mRefreshLayout.finishRefresh()
        mAdapter.apply {
            if (pageIndex == 1) setList(item.rows)
            else if (item.rows.isNotEmpty()) addData(item.rows)
            if (data.size >= item.count) loadMoreModule.loadMoreEnd(true)
            else loadMoreModule.loadMoreComplete()
        }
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
