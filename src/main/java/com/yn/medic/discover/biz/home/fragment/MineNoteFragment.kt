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
import com.yn.medic.discover.biz.databinding.FragmentMineNoteBinding
import com.yn.medic.discover.biz.home.detail.toDoctorInfoAction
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
        type = arguments?.getInt("mine_note_type_key") ?: 0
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
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val bundle = bundleOf("discover_note_key" to item.id, "discover_note_type_key" to 1)
                ComMonCore.startActivity(if (item.type == "IMAGE") "NoteImageDetailActivity" else "NoteVideoDetailActivity", bundle)
            }
            setOnItemChildClickListener { _, v, position -> toItemChildClick(v, getItem(position)) }
        }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun asyncMineNote() {
        if (type == 1) mPresenter.asyncMineCollect(pageIndex) else mPresenter.asyncMineLike(pageIndex)
    }

    private fun onRefreshData() {
        pageIndex = 1
        asyncMineNote()
    }

    private fun onLoadMoreData() {
        pageIndex++
        asyncMineNote()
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
            else addData(item.rows)
            if (data.size >= item.count) loadMoreModule.loadMoreEnd(true)
            else loadMoreModule.loadMoreComplete()
        }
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
