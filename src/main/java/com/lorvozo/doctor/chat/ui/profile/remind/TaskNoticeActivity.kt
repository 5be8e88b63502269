/*
 * Lists the notices of one remind type, loaded page by page through the presenter. A
 * pull-to-refresh resets to page 1 and a load-more asks for the next page. getTaskNotice then
 * reads pageIndex to decide whether to replace the list or append to it. Both the back button and
 * the back key set RESULT_OK before finishing, so the calling screen can reload its counts.
 */
package com.lorvozo.doctor.chat.ui.profile.remind

import android.view.KeyEvent
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.remind.RemindNoticeBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.databinding.ViewLoadNodataBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.lorvozo.doctor.chat.adapter.TaskNoticeAdapter
import com.lorvozo.doctor.chat.databinding.ActivityTaskNoticeBinding
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.presenter.TaskNoticePresenter

class TaskNoticeActivity : BaseSupperActivity<TaskNoticePresenter, ActivityTaskNoticeBinding>(),
    RemindContract.NoticeView {

    /**
     * This is the page of the request in flight. getTaskNotice reads it when the reply arrives, so
     * it must not change between request and reply.
     */
    private var pageIndex = 1
    /**
     * If the intent carries no type, this stays empty and is sent as it is.
     */
    private var remindType = ""
    private val mAdapter by lazy { TaskNoticeAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(getLayoutInflater()) }
    private val mViewDone by lazy { ViewLoadNodataBinding.inflate(getLayoutInflater()) }

    override fun getBinding(): ActivityTaskNoticeBinding {
        return ActivityTaskNoticeBinding.inflate(getLayoutInflater())
    }

    override fun createPresenter(): TaskNoticePresenter {
        return TaskNoticePresenter(this)
    }

    override fun initViewEvents() {
        mBinding?.apply {
            this.ibBack.setOnClickListener { refreshTaskAndMsgCount() }

            // Paging is done by the adapter's load-more module, not by the refresh layout.
            this.refreshLayout.setEnableLoadMore(false)
            this.refreshLayout.setOnRefreshListener {
                onRefreshData()
            }
            this.rcvTask.adapter = mAdapter
        }

        mAdapter.apply {
            this.setEmptyView(mViewEmpty.root)
            this.loadMoreModule.loadMoreView = CustomLoadMoreView()
            this.loadMoreModule.setOnLoadMoreListener {
                onLoadMoreData()
            }
        }

        // The type is read before autoRefresh below, so the first request already carries it.
        intent.getStringExtra("remind_type_key")?.let {
            remindType = it
        }

        mBinding?.refreshLayout?.autoRefresh()
    }

    private fun onRefreshData() {
        pageIndex = 1
        // Loading more is turned off while page 1 loads, so a load-more cannot raise pageIndex
        // before the reply comes back. getTaskNotice turns it on again.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mPresenter?.asyncTaskNotice(pageIndex, remindType)
    }

    private fun onLoadMoreData() {
        // For example, after page 1 the next scroll to the end requests page 2. If page 2 comes
        // back empty, loading stops.
        pageIndex++
        mPresenter?.asyncTaskNotice(pageIndex, remindType)
    }

    /**
     * 刷新信息
     */
    private fun refreshTaskAndMsgCount() {
        setResult(RESULT_OK)
        finish()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first press counts. Repeats from a held key fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            refreshTaskAndMsgCount()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getTaskNotice(item: RemindNoticeBean) {
        mBinding?.refreshLayout?.finishRefresh()
        mAdapter.apply {
            this.removeAllFooterView()
            if (pageIndex == 1) {
                // Page 1 replaces the whole list, or shows the empty view if it has no rows.
                this.setNewInstance(item.rows.toMutableList())
                this.loadMoreModule.isEnableLoadMore = true
            } else {
                if (item.rows.isNotEmpty()) {
                    this.addData(item.rows)
                } else {
                    // An empty later page means there is no more data. Loading is switched off and
                    // the "no more data" footer is added. removeAllFooterView above clears that
                    // footer before each reply, so it is never added twice.
                    this.loadMoreModule.isEnableLoadMore = false
                    this.loadMoreModule.loadMoreEnd(true)
                    this.addFooterView(mViewDone.root)
                }
            }
            // This clears the loading state so the next scroll can trigger again.
            this.loadMoreModule.loadMoreComplete()
        }

    }
}
