/*
 * Lists one doctor's published notes in a two-column grid with pull-to-refresh and paging. The
 * doctor's IM number arrives through the arguments set by newInstance. initView wires the refresh
 * layout and the adapter, and both refresh and load-more ask FamousContentPresenter for a page.
 * getNoteDiscover then stops the refresh spinner and merges that page into the adapter through
 * fillPage.
 */
package com.yn.medic.discover.biz.doctor.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.FragmentFamousDoctorContentBinding
import com.yn.medic.discover.biz.home.detail.fillPage
import com.yn.medic.discover.biz.home.detail.showIn
import com.yn.medic.discover.biz.mvp.contract.FamousDoctorContract
import com.yn.medic.discover.biz.mvp.presenter.FamousContentPresenter

/**
 * 名医主页的"内容"页：该医生发布的作品
 */
class FamousDoctorContentFragment : BaseSupperFragment<FragmentFamousDoctorContentBinding>(),
    FamousDoctorContract.ContentView {

    private var imNumber = ""
    /**
     * Page number of the latest request; while it is 1, fillPage replaces the list instead of
     * appending.
     */
    private var pageIndex = 1
    private val mAdapter by lazy { DiscoverAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val mPresenter by lazy { FamousContentPresenter(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without arguments the IM number stays empty and is still sent with each request.
        imNumber = arguments?.getString("doctor_im_key") ?: ""
        // Paging comes from the adapter's load-more module set up in showIn, so the refresh
        // layout's own load-more is switched off.
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setOnRefreshListener { onRefreshData() }
        mAdapter.showIn(mBinding.rcvNote, mViewEmpty.root) { onLoadMoreData() }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncFamousNote(pageIndex, imNumber)
    }

    private fun onLoadMoreData() {
        // Incremented before the request, so fillPage sees a value above 1 and appends the page.
        pageIndex++
        mPresenter.asyncFamousNote(pageIndex, imNumber)
    }

    override fun getNoteDiscover(item: NoteBean) {
        mBinding.mRefreshLayout.finishRefresh()
        // For example, with pageIndex 2, 20 rows already shown and count 25, the new rows are
        // appended; once the list holds 25, paging ends.
        mAdapter.fillPage(pageIndex, item.rows, item.count)
    }

    override fun onFailData() {
        // Only the spinner is stopped; the list and pageIndex keep their current values.
        mBinding.mRefreshLayout.finishRefresh()
    }

    companion object {
        fun newInstance(imNumber: String) = FamousDoctorContentFragment().apply {
            arguments = bundleOf("doctor_im_key" to imNumber)
        }
    }
}
