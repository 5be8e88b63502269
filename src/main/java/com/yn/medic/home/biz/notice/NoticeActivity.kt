/*
 * Shows notices in a refreshable list and opens a tapped notice in WebViewerActivity. The first
 * load and every pull-to-refresh reset pageIndex to 1 and request that page from NoticePresenter.
 * getNotices then either replaces the rows or appends them, and advances pageIndex, so the counter
 * names the next page to request. A load-more listener is attached to the adapter, but each
 * refresh turns adapter load-more off, and no shown code turns it back on.
 */
package com.yn.medic.home.biz.notice

import android.content.Intent
import androidx.core.os.bundleOf
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.yn.medic.home.biz.adapter.NoticeAdapter
import com.yn.medic.home.biz.databinding.ActivityNoticeBinding
import com.yn.medic.home.biz.mvp.contract.NoticeContract
import com.yn.medic.home.biz.mvp.presenter.NoticePresenter

/**
 * remark:公告界面（MVP，ViewBanding封装）
 */
class NoticeActivity : BaseSupperActivity<NoticePresenter, ActivityNoticeBinding>(),
    NoticeContract.View {

    /**
     * Holds the page the next request will ask for. It starts at 1 and getNotices raises it after
     * every response.
     */
    private var pageIndex = 1

    private val mAdapter by lazy { NoticeAdapter() }

    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }

    override fun getBinding(): ActivityNoticeBinding =
        ActivityNoticeBinding.inflate(layoutInflater)

    override fun createPresenter(): NoticePresenter = NoticePresenter(this)

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { onRefreshData() }
            rcvNotice.adapter = mAdapter
        }

        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.apply {
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                setOnLoadMoreListener { mPresenter?.loadNotice(pageIndex) }
            }
            setOnItemClickListener { _, _, i -> toNoticeInfo(i) }
        }
        // The first load runs only after the adapter is attached and its empty view and listeners
        // are set.
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter?.loadNotice(pageIndex)
        //屏蔽分页加载功能
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    private fun toNoticeInfo(position: Int) {
        val item = mAdapter.getItem(position)
        val bundle = bundleOf()
        bundle.putInt("web_type_key", 0)
        // The notice's fullText is passed as the URL for the viewer, along with web type 0 and a
        // fixed title.
        bundle.putString("web_url_key", item.fullText)
        bundle.putString("web_title_key", "公告详情")
        val intent = Intent(this, WebViewerActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 获取公告列表
     */
    override fun getNotices(result: NoticeBean) {
        mBinding?.refreshLayout?.finishRefresh()
        mAdapter.apply {
            // Here pageIndex still equals the page just received, because it is raised only below.
            // So page 1 replaces the list and any later page appends to it.
            if (pageIndex == 1) {
                setNewInstance(result.rows.toMutableList())
            } else {
                if (result.rows.isNotEmpty()) {
                    addData(result.rows)
                } else {
                    // An empty later page ends paging. loadMoreEnd(true) marks the end with the
                    // footer hidden, and load-more is switched off.
                    loadMoreModule.loadMoreEnd(true)
                    loadMoreModule.isEnableLoadMore = false
                }
            }
            // This increment happens even for an empty page. For example, after page 1 arrives,
            // pageIndex becomes 2.
            pageIndex++
            loadMoreModule.loadMoreComplete()
        }
    }
}
