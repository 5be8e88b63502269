/*
 * Lists the accounts the user follows, page by page, and lets each row open that account's detail
 * screen, copy its chat number, or toggle the follow. pageIndex holds the paging state:
 * onRefreshData resets it to 1 and load-more increments it. getNoteDiscover uses it to choose
 * between replacing and appending rows, and onFailData steps it back. A follow tap records the row
 * in focusPosition before calling the presenter; disableFocus reads it on success, flips the
 * account in unfollowed and relabels the button.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.content.ClipData
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.core.ext.getClipboardManager
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.MineFollowAdapter
import com.lorvozo.doctor.chat.mvp.presenter.MineFollowPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract

/**
 * 我的关注：分页列表，点“取消关注”/“关注”切换关注状态
 */
class MineFollowActivity : BaseSupperActivity<MineFollowPresenter, ViewBinding>(), InteractiveContract.FocusView {

    /**
     * 1-based number of the last requested page, shared by refresh, load-more and both result
     * callbacks.
     */
    private var pageIndex = 1
    private val mAdapter by lazy { MineFollowAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.mRefreshLayout) }

    /** 已取消关注的账号，以及正在切换的那一行 */
    private val unfollowed = HashSet<String>()
    /**
     * -1 means no toggle is pending; disableFocus ignores any value outside the adapter's data
     * range.
     */
    private var focusPosition = -1

    /**
     * The layout is inflated directly and wrapped in a ViewBinding lambda returning that root, so
     * the views are found with findViewById instead of binding fields.
     */
    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_mine_follow, null)
        return ViewBinding { root }
    }

    override fun createPresenter() = MineFollowPresenter(this)

    override fun initViewEvents() {
        findViewById<android.view.View>(R.id.ibBack).setOnClickListener { finish() }
        // The refresh layout only refreshes; paging is driven by the adapter's load-more module.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { onRefreshData() }
        findViewById<RecyclerView>(R.id.rcvNote).adapter = mAdapter
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener {
                pageIndex++
                mPresenter?.asyncMineFollow(pageIndex)
            }
            setOnItemClickListener { _, _, position -> toDetail(getItem(position)) }
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ivAvatar -> toDetail(item)
                    R.id.tvAccount -> {
                        getClipboardManager()?.setPrimaryClip(ClipData.newPlainText("ChatNumber", item.imNumber))
                        ToastUtils.showShort("复制成功")
                    }
                    R.id.tvFocus -> {
                        focusPosition = position
                        // Sends 1 when the account is in unfollowed (the tap follows again) and 0
                        // otherwise. For example, a row toggled twice sends 0, then 1 after the
                        // first success.
                        mPresenter?.asyncNoteFollow(item.imNumber, item.role, if (item.imNumber in unfollowed) 1 else 0)
                    }
                }
            }
        }
        onRefreshData()
    }

    private fun toDetail(item: NoteUserBean) {
        val bundle = bundleOf("doctor_im_key" to item.imNumber)
        when (item.role) {
            UserRole.HOSPITAL.name -> ComMonCore.startActivity("HospitalDetailActivity", bundle)
            UserRole.DOCTOR.name -> ComMonCore.startActivity("DoctorDetailActivity", bundle)
            UserRole.EXPERT.name -> ComMonCore.startActivity("DoctorSpecialDetailActivity", bundle)
            // Roles other than these four do nothing on tap.
            UserRole.CNDOCTOR.name -> ComMonCore.startActivity("FamousDoctorDetailActivity", bundle)
        }
    }

    private fun onRefreshData() {
        pageIndex = 1
        mPresenter?.asyncMineFollow(pageIndex)
    }

    override fun getNoteDiscover(item: NoteUserBean) {
        refreshLayout.finishRefresh()
        mAdapter.apply {
            // A first page replaces the list, so the unfollowed set is cleared with it. A
            // non-empty later page appends, and an empty later page ends loading and disables
            // load-more.
            if (pageIndex == 1) {
                unfollowed.clear()
                setList(item.rows)
            } else if (item.rows.isNotEmpty()) {
                addData(item.rows)
            } else {
                loadMoreModule.loadMoreEnd(true)
                loadMoreModule.isEnableLoadMore = false
            }
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 关注状态切换成功：按钮文字跟着变
     */
    override fun disableFocus() {
        if (focusPosition !in mAdapter.data.indices) return
        val imNumber = mAdapter.getItem(focusPosition).imNumber
        // remove returns false when the account is absent, and it is then added, so each success
        // flips membership. An unfollowed account is labelled 关注 and a followed one 取消关注.
        if (!unfollowed.remove(imNumber)) unfollowed.add(imNumber)
        (mAdapter.getViewByPosition(focusPosition, R.id.tvFocus) as? TextView)
            ?.text = if (imNumber in unfollowed) "关注" else "取消关注"
    }

    override fun onFailData() {
        // A failed first page only stops the refresh spinner and keeps the list shown.
        refreshLayout.finishRefresh()
        // A failed later page goes back one page and offers the retry on the footer.
        if (pageIndex > 1) {
            pageIndex--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
