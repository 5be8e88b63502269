package com.yn.medic.discover.biz.doctor.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.misanix.common.widget.full.StaggeredSpacesItemDecoration
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.FragmentFamousDoctorContentBinding
import com.yn.medic.discover.biz.mvp.contract.FamousDoctorContract
import com.yn.medic.discover.biz.mvp.presenter.FamousContentPresenter

/**
 * 名医主页的"内容"页：该医生发布的作品
 */
class FamousDoctorContentFragment : BaseSupperFragment<FragmentFamousDoctorContentBinding>(),
    FamousDoctorContract.ContentView {

    private var imNumber = ""
    private var pageIndex = 1
    private val mAdapter by lazy { DiscoverAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val mPresenter by lazy { FamousContentPresenter(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        imNumber = arguments?.getString("doctor_im_key") ?: ""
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
        }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncFamousNote(pageIndex, imNumber)
    }

    private fun onLoadMoreData() {
        pageIndex++
        mPresenter.asyncFamousNote(pageIndex, imNumber)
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
        fun newInstance(imNumber: String) = FamousDoctorContentFragment().apply {
            arguments = bundleOf("doctor_im_key" to imNumber)
        }
    }
}
