/*
 * Lists the doctors of one discover category page by page. The category comes from the arguments.
 * Refresh sets pageIndex to 1, load-more increments it, and getDoctorNote passes the result with
 * the current pageIndex to fillPage. Both presenter callbacks stop the refresh spinner.
 */
package com.yn.medic.discover.biz.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.yn.medic.discover.biz.adapter.DiscoverDoctorAdapter
import com.yn.medic.discover.biz.databinding.FragmentHomeDoctorBinding
import com.yn.medic.discover.biz.home.detail.fillPage
import com.yn.medic.discover.biz.home.detail.toDoctorInfoAction
import com.yn.medic.discover.biz.mvp.contract.DoctorNoteContract
import com.yn.medic.discover.biz.mvp.presenter.DoctorNotePresenter

/**
 * 发现页的医生目录：医生及其作品，点开按角色进入医生主页
 */
class DoctorFragment : BaseSupperFragment<FragmentHomeDoctorBinding>(), DoctorNoteContract.View {

    private var type = ""
    private var pageIndex = 1
    private val mAdapter by lazy { DiscoverDoctorAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val mPresenter by lazy { DoctorNotePresenter(this) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves type empty.
        type = arguments?.getString("discover_type_key") ?: ""
        // The refresh layout only handles pull-down, and paging comes from the adapter's load-more
        // module.
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setOnRefreshListener { onRefreshData() }
        mBinding.rcvNote.layoutManager = LinearLayoutManager(mContext)
        mBinding.rcvNote.adapter = mAdapter
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Lets load-more fire even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener { onLoadMoreData() }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Only imNumber and userRole are copied from the doctor item; the rest of the
                // NoteBean keeps its defaults.
                toDoctorInfoAction(NoteBean(imNumber = item.imNumber, userRole = item.userRole), mContext)
            }
        }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncDoctorNote(pageIndex, type)
    }

    private fun onLoadMoreData() {
        // Raised before the request, so fillPage gets the page that was asked for.
        pageIndex++
        mPresenter.asyncDoctorNote(pageIndex, type)
    }

    override fun getDoctorNote(item: NoteDoctorBean) {
        mBinding.mRefreshLayout.finishRefresh()
        mAdapter.fillPage(pageIndex, item.rows, item.count)
    }

    override fun onFailData() {
        mBinding.mRefreshLayout.finishRefresh()
    }

    companion object {
        /**
         * Stores type under discover_type_key, the key that initView reads back.
         */
        fun newInstance(type: String) = DoctorFragment().apply {
            arguments = bundleOf("discover_type_key" to type)
        }
    }
}
