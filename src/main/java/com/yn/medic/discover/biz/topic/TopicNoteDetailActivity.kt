/*
 * Shows the notes for one topic, read from the intent, in a pull-to-refresh list whose paging is
 * driven by the adapter. Refresh resets pageIndex to 1 and load-more increments it. Both call the
 * search presenter with the topic. The result returns through getNoteDiscover, which passes the
 * current pageIndex, the rows and the count to fillPage.
 */
package com.yn.medic.discover.biz.topic

import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.ActivityTopicNoteBinding
import com.yn.medic.discover.biz.home.detail.fillPage
import com.yn.medic.discover.biz.home.detail.showIn
import com.yn.medic.discover.biz.home.detail.toDoctorInfoAction
import com.yn.medic.discover.biz.mvp.contract.NoteSearchContract
import com.yn.medic.discover.biz.mvp.presenter.NoteSearchPresenter

/**
 * 话题下的作品，由作品里的 #话题 打开
 */
class TopicNoteDetailActivity : BaseSupperActivity<NoteSearchPresenter, ActivityTopicNoteBinding>(),
    NoteSearchContract.View {

    private var topic = ""
    private var pageIndex = 1
    private val mAdapter by lazy { DiscoverAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }

    override fun getBinding() = ActivityTopicNoteBinding.inflate(layoutInflater)
    override fun createPresenter() = NoteSearchPresenter(this)

    override fun initViewEvents() {
        // A missing extra becomes an empty topic, and the title then shows only "#".
        topic = intent.getStringExtra("discover_topic_title_key") ?: ""
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            tvTitle.text = "#$topic"
            // Load-more comes from the adapter callback given to showIn, not from the refresh
            // layout.
            mRefreshLayout.setEnableLoadMore(false)
            mRefreshLayout.setOnRefreshListener { onRefreshData() }
            mAdapter.showIn(rcvNote, mViewEmpty.root) { onLoadMoreData() }
        }
        // Only taps on the avatar open the author page; other child clicks are ignored.
        mAdapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.ivAvatar) toDoctorInfoAction(mAdapter.getItem(position), this)
        }
        // The first load runs only after the views and listeners are set up.
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter?.asyncNote(pageIndex, "search", "", topic)
    }

    private fun onLoadMoreData() {
        // The page is advanced before the request, and getNoteDiscover reads the same pageIndex
        // when the result arrives.
        pageIndex++
        mPresenter?.asyncNote(pageIndex, "search", "", topic)
    }

    override fun getNoteDiscover(item: NoteBean) {
        mBinding?.mRefreshLayout?.finishRefresh()
        mAdapter.fillPage(pageIndex, item.rows, item.count)
    }

    /**
     * Only the refresh indicator is stopped; the list keeps the rows it already had.
     */
    override fun onFailData() {
        mBinding?.mRefreshLayout?.finishRefresh()
    }
}
