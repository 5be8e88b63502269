package com.yn.medic.discover.biz.topic

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.misanix.common.widget.full.StaggeredSpacesItemDecoration
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.ActivityTopicNoteBinding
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
        topic = intent.getStringExtra("discover_topic_title_key") ?: ""
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            tvTitle.text = "#$topic"
            mRefreshLayout.setEnableLoadMore(false)
            mRefreshLayout.setOnRefreshListener { onRefreshData() }
            rcvNote.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rcvNote.addItemDecoration(StaggeredSpacesItemDecoration(5))
            rcvNote.adapter = mAdapter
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
            setOnItemChildClickListener { _, v, position ->
                if (v.id == R.id.ivAvatar) toDoctorInfoAction(getItem(position), this@TopicNoteDetailActivity)
            }
        }
        onRefreshData()
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter?.asyncNote(pageIndex, "search", "", topic)
    }

    private fun onLoadMoreData() {
        pageIndex++
        mPresenter?.asyncNote(pageIndex, "search", "", topic)
    }

    override fun getNoteDiscover(item: NoteBean) {
        mBinding?.mRefreshLayout?.finishRefresh()
        mAdapter.apply {
            if (pageIndex == 1) setList(item.rows)
            else addData(item.rows)
            if (data.size >= item.count) loadMoreModule.loadMoreEnd(true)
            else loadMoreModule.loadMoreComplete()
        }
    }

    override fun onFailData() {
        mBinding?.mRefreshLayout?.finishRefresh()
    }
}
