/*
 * Shows a two-column staggered list of notes matching a typed keyword, fetching pages through
 * NoteSearchPresenter and opening note or author screens on taps. A new search, a pull-to-refresh
 * and the first load in initViewEvents all reset pageIndex to 1 and request the "search" list. The
 * adapter's load-more footer asks for the following pages. The presenter answers through
 * getNoteDiscover or onFailData, and both read pageIndex to tell a fresh list from an appended
 * page, so pageIndex must still hold the requested page when the reply arrives. Like taps change
 * the item and its view first, then tell the presenter.
 */
package com.yn.medic.discover.biz.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.hideKeyboard
import com.misanix.common.core.ext.listener.textWatcher
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.misanix.common.widget.full.StaggeredSpacesItemDecoration
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.databinding.ActivityNoteSearchBinding
import com.yn.medic.discover.biz.doctor.FamousDoctorDetailActivity
import com.yn.medic.discover.biz.doctor.HospitalDetailActivity
import com.yn.medic.discover.biz.home.detail.NoteImageDetailActivity
import com.yn.medic.discover.biz.home.detail.NoteVideoDetailActivity
import com.yn.medic.discover.biz.mvp.contract.NoteSearchContract
import com.yn.medic.discover.biz.mvp.presenter.NoteSearchPresenter

class NoteSearchActivity : BaseSupperActivity<NoteSearchPresenter, ActivityNoteSearchBinding>(),
    NoteSearchContract.View {

    /**
     * Kept between requests so that load-more pages reuse the keyword of the last search rather
     * than whatever is now typed in the field.
     */
    private var searchNote = "" //搜索关键词

    //分页参数
    private var pageIndex: Int = 1

    //笔记列表
    private val mAdapter: DiscoverAdapter by lazy { DiscoverAdapter() }

    //空数据
    private val mViewEmpty: ViewEmptyNoteBinding by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }

    //布局流式管理
    private val layoutManager: StaggeredGridLayoutManager by lazy {
        // Two vertical columns whose items keep their own heights, giving the waterfall layout.
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun getBinding() = ActivityNoteSearchBinding.inflate(layoutInflater)
    override fun createPresenter() = NoteSearchPresenter(this)

    override fun initViewEvents() {
        //初始化控件
        mBinding?.apply {
            //头部信息
            ibBack.setOnClickListener { toDiscoverPage() }
            ivClose.setOnClickListener {
                etContent.text?.clear()
            }
            tvSearch.clickWithTrigger {
                toNoteSearch()
            }
            etContent.textWatcher {
                afterTextChanged {
                    // Hides the clear icon while the field is empty; a null text compares unequal
                    // to 0, so false is passed.
                    ivClose.gone(it?.length == 0)
                }
            }
            etContent.setOnEditorActionListener { _, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toNoteSearch()
                    // Returning true consumes the search key; any other editor action returns
                    // false and falls through to default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            //刷新控件
            mRefreshLayout.setEnableLoadMore(false)
            // Paging is driven by the adapter's load-more module, so the refresh layout only
            // handles pull-to-refresh.
            mRefreshLayout.setOnRefreshListener { onRefreshData() }
            //内容列表
            rcvNote.adapter = mAdapter
        }

        //初始化笔记页面
        mBinding?.rcvNote?.let {
            //间隙处理策略
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            //关闭item变化动画
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (it.itemAnimator as DefaultItemAnimator).changeDuration = 0
            //双列交叉瀑布
            it.layoutManager = layoutManager
            // Padding is in pixels and sits alongside the decoration's spacing of 5.
            it.setPadding(5, 5, 5, 5)
            it.addItemDecoration(StaggeredSpacesItemDecoration(5))
        }
        //默认的视图与事件
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.apply {
                isAutoLoadMore = true
                loadMoreView = CustomLoadMoreView()
                // Lets the footer fetch the next page even when the first page does not fill the
                // screen.
                isEnableLoadMoreIfNotFullPage = true
                setOnLoadMoreListener { onLoadMoreData() }
            }
            setOnItemClickListener { _, _, position -> toNoteDetail(position) }
            setOnItemChildClickListener { _, v, position -> toItemChildClick(v, position) }
        }
        //触发数据刷新
        onRefreshData()
    }

    /*** 执行查询笔记*/
    private fun toNoteSearch() {
        // Closes the keyboard before the new keyword is read and the list restarts from page 1.
        hideKeyboard(this@NoteSearchActivity)
        searchNote = mBinding?.etContent?.text.toString().trim()
        onRefreshData()
    }

    /*** 下拉刷新数据*/
    private fun onRefreshData() {
        //从第一页开始加载数据
        pageIndex = 1
        mPresenter?.asyncNote(pageIndex, "search", searchNote)
    }

    /*** 表示开始加载下一页数据了*/
    private fun onLoadMoreData() {
        // Advanced before the request; onFailData steps it back if that page fails, so a retry
        // asks for the same page.
        pageIndex++
        mPresenter?.asyncNote(pageIndex, "search", searchNote)
    }

    private fun toDiscoverPage() {
        finish()
        // Called after finish to replace the default exit animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /*** 点击跳转到笔记详情*/
    private fun toNoteDetail(position: Int) {
        //获取对应的文章数据
        val item = mAdapter.getItem(position)
        val bundle = bundleOf(
            "discover_note_key" to item.id,
            "discover_note_type_key" to 1
        )
        // Any type other than "IMAGE", including an unknown one, opens the video detail screen.
        when (item.type) {
            "IMAGE" -> {
                val intent = Intent(this, NoteImageDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(this, NoteVideoDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /*** item中的按钮点击*/
    private fun toItemChildClick(v: View, position: Int) {
        val item = mAdapter.getItem(position)
        if (v.id == R.id.ivAvatar) {
            val bundle = bundleOf("doctor_im_key" to item.imNumber)
            // Roles outside these four cases leave an avatar tap with no effect.
            when (item.userRole) {
                UserRole.HOSPITAL.name -> {
                    val intent = Intent(this, HospitalDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // Doctor and expert screens are opened by name through ComMonCore, while the
                // hospital and CNDOCTOR screens use explicit intents.
                UserRole.DOCTOR.name -> ComMonCore.startActivity("DoctorDetailActivity", bundle)
                UserRole.EXPERT.name -> ComMonCore.startActivity("DoctorSpecialDetailActivity", bundle)
                UserRole.CNDOCTOR.name -> {
                    val intent = Intent(this, FamousDoctorDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        } else if (v.id == R.id.tvPraise) {
            // isLike must flip before countLike is adjusted, because the count moves up only when
            // isLikeFormat is true after the flip. For example, a count of 7 becomes 8 on a like
            // or 6 on an unlike.
            item.isLike = if (item.isLike == 0) 1 else 0
            item.countLike = if (item.isLikeFormat) item.countLike + 1 else item.countLike - 1
            val praiseRes =
                if (item.isLikeFormat) R.mipmap.ic_note_praise_pre else R.mipmap.ic_note_praise_nor
            // Updates the tapped view in place instead of notifying the adapter, so the item is
            // not rebound.
            mAdapter.switchViewState(v.findViewById<AppCompatTextView>(R.id.tvPraise), praiseRes, item.countLike)
            // The server is told after the local change, using the new like state.
            mPresenter?.asyncNotePraise(item.id, item.userId, item.isLikeFormat)
        }
    }

    override fun getNoteDiscover(item: NoteBean) {
        //停止刷新
        mBinding?.mRefreshLayout?.finishRefresh()
        //设置笔记
        val isRefresh = pageIndex == 1
        //开始执行操作
        mAdapter.apply {
            // Page 1 replaces the whole list, which also covers an empty result and so shows the
            // empty view.
            if (isRefresh)
                setList(item.rows)
            else if (item.rows.isNotEmpty())
                addData(item.rows)
            else {
                // A later page with no rows ends paging and switches load-more off.
                loadMoreModule.loadMoreEnd(true)
                loadMoreModule.isEnableLoadMore = false
            }
            // Runs in every branch, clearing the footer's loading state.
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * The refresh indicator is stopped and the list keeps what it had; a failed later page is
     * taken back and its footer offers a retry.
     */
    override fun onFailData() {
        mBinding?.mRefreshLayout?.finishRefresh()
        // A failed first page keeps pageIndex at 1, so the next request still starts from the top.
        if (pageIndex > 1) {
            pageIndex--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
