/*
 * Lists complaints for one category, passed as a fragment argument, with pull-to-refresh and
 * adapter load-more paging. Refresh resets pageIndex to 1 and load-more increments it, and both
 * call the presenter with the category. getComplaintCategory replaces the list for page 1 and
 * appends for later pages. A CategoryEvent whose position equals this fragment's category triggers
 * a refresh.
 */
package com.yn.medic.home.biz.complaint.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.yn.medic.home.biz.adapter.ComplaintAdapter
import com.yn.medic.home.biz.databinding.FragmentComplaintBinding
import com.yn.medic.home.biz.event.CategoryEvent
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.presenter.ComplaintCPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的投诉：一个处理状态的投诉列表，切到本页时刷新
 */
class ComplaintFragment : BaseSupperFragment<FragmentComplaintBinding>(), ComplaintContract.ViewCategory {

    /**
     * Read from arguments in initView, 0 when absent, and also matched against
     * CategoryEvent.position.
     */
    private var category = 0
    private var pageIndex = 1
    private val mPresenter by lazy { ComplaintCPresenter(this) }
    private val mAdapter by lazy { ComplaintAdapter() }

    override fun isRegisterEventBus(): Boolean = true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        category = arguments?.getInt(CATEGORY_KEY) ?: 0
        mBinding.refreshLayout.setOnRefreshListener { onRefreshData() }
        mBinding.rcvComplaint.adapter = mAdapter
        mAdapter.apply {
            setEmptyView(ViewEmptyNoteBinding.inflate(layoutInflater).root)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                // Incremented before the request; getComplaintCategory checks the same value to
                // choose between replacing and appending.
                pageIndex += 1
                mPresenter.asyncComplaintCategory(pageIndex, category)
            }
            setOnItemClickListener { _, _, position ->
                ComMonCore.startActivity("ComplaintInfoActivity", bundleOf("complaint_id_key" to getItem(position).id))
            }
        }
    }

    override fun initData() {
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncComplaintCategory(pageIndex, category)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(event: CategoryEvent) {
        // Events for other categories are ignored.
        if (event.position == category) onRefreshData()
    }

    override fun getComplaintCategory(result: ComplaintBean) {
        mBinding.refreshLayout.finishRefresh()
        mAdapter.apply {
            // Page 1 replaces the data with a fresh mutable copy of the rows; later pages append
            // to it.
            if (pageIndex == 1) {
                setNewInstance(result.rows.toMutableList())
            } else {
                addData(result.rows)
            }
            // A page shorter than 20 rows ends load-more: for example, 7 rows ends paging, while a
            // full 20 keeps it open for another request.
            if (result.rows.size < 20) loadMoreModule.loadMoreEnd(true) else loadMoreModule.loadMoreComplete()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    companion object {
        private const val CATEGORY_KEY = "complaint_category_key"

        /**
         * The category is stored in arguments, so it survives fragment recreation and is read back
         * in initView.
         */
        fun newInstance(category: Int): Fragment = ComplaintFragment().apply {
            arguments = bundleOf(CATEGORY_KEY to category)
        }
    }
}
