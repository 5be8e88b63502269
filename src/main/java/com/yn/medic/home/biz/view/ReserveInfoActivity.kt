/*
 * Shows one reservation activity as a header plus a paged list of sessions. initViewEvents reads
 * the reservation id, wires refresh, load-more and share, then calls onRefreshData. onRefreshData
 * resets to page 1 and requests both the info and the first session page; load-more fetches the
 * later pages. getReserveInfo stores the bean that the share dialog needs, and getReserveTerms
 * replaces or appends rows depending on pageIndex. ChatEvent arrives through EventBus and turns a
 * finished chat pick into a share request.
 */
package com.yn.medic.home.biz.view

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.reserve.ReserveBean
import com.misanix.common.bean.reserve.ReserveTermBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.widget.CustomLoadMoreView
import com.tencent.qcloud.tuikit.timcommon.component.event.ChatEvent
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.adapter.ReserveInfoAdapter
import com.yn.medic.home.biz.databinding.ActivityReserveInfoBinding
import com.yn.medic.home.biz.databinding.ViewReserveInfoHeaderBinding
import com.yn.medic.home.biz.mvp.contract.ReserveContract
import com.yn.medic.home.biz.mvp.presenter.ReserveInfoPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预约详情：活动信息、场次列表，分享到私信或微信
 * extra: reserve_id_key 预约活动 id
 */
class ReserveInfoActivity : BaseSupperActivity<ReserveInfoPresenter, ActivityReserveInfoBinding>(), ReserveContract.InfoView {

    private var reserveId = 0
    /**
     * The last page requested. Load-more increments it before calling, refresh resets it to 1, and
     * getReserveTerms reads it to choose between replacing and appending.
     */
    private var pageIndex = 1
    /**
     * Null until getReserveInfo runs; toShare does nothing while it is null.
     */
    private var reserveBean: ReserveBean? = null
    private val mAdapter by lazy { ReserveInfoAdapter() }
    private val mHeader by lazy { ViewReserveInfoHeaderBinding.inflate(layoutInflater) }

    override fun getBinding(): ActivityReserveInfoBinding = ActivityReserveInfoBinding.inflate(layoutInflater)

    override fun createPresenter(): ReserveInfoPresenter = ReserveInfoPresenter(this)

    override fun isRegisterEventBus(): Boolean = true

    override fun initViewEvents() {
        reserveId = intent.getIntExtra("reserve_id_key", 0)
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            refreshLayout.setOnRefreshListener { onRefreshData() }
            rcvReserve.adapter = mAdapter
        }
        mAdapter.apply {
            // The header is added once here, so it scrolls with the session rows and is kept when
            // the data is replaced.
            addHeaderView(mHeader.root)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                pageIndex += 1
                mPresenter?.asyncReserveTerm(reserveId, pageIndex)
            }
        }
        mHeader.llShare.clickWithTrigger { toShare() }
        ImmersionBar.with(this).statusBarColor(R.color.c00CDAC).init()
        onRefreshData()
    }

    private fun onRefreshData() {
        // Both requests share the reservation id. Only the session page ends the refresh spinner,
        // in getReserveTerms or refreshFail.
        pageIndex = 1
        mPresenter?.asyncReserveInfo(reserveId)
        mPresenter?.asyncReserveTerm(reserveId, pageIndex)
    }

    private fun toShare() {
        val bean = reserveBean ?: return
        ReserveShareDialog(this).setReserveInfo(bean, FROM_RESERVE).show()
    }

    /**
     * 私信分享选好会话后由会话页发出；只处理本页发起的分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReserveChatEvent(event: ChatEvent) {
        if (event.from != FROM_RESERVE) return
        // sendType 2 goes to asyncShareWx, which needs only the reservation id. Any other value
        // shares into the chosen chat, passing its id, group flag and content.
        if (event.sendType == 2) {
            mPresenter?.asyncShareWx(reserveId)
        } else {
            mPresenter?.asyncShareApp(reserveId, event.chatId, event.isGroup, event.content)
        }
    }

    override fun getReserveInfo(item: ReserveBean) {
        reserveBean = item
        mHeader.tvTitle.text = item.title
        mHeader.tvSponsor.text = item.sponsor
        Glide.with(mHeader.ivPhoto).load(item.thumbimg).into(mHeader.ivPhoto)
    }

    override fun getReserveTerms(item: ReserveTermBean) {
        mBinding?.refreshLayout?.finishRefresh()
        mAdapter.apply {
            // Page 1 replaces the list with a copy of the rows, and later pages are appended.
            if (pageIndex == 1) setNewInstance(item.rows.toMutableList()) else addData(item.rows)
            // A page shorter than 20 rows is taken as the last. For example, 20 rows leaves
            // load-more open for page 2, while 7 rows ends it. A final page of exactly 20 rows
            // costs one more request, which ends loading when it comes back short or empty.
            if (item.rows.size < 20) loadMoreModule.loadMoreEnd(true) else loadMoreModule.loadMoreComplete()
        }
    }

    override fun refreshFail() {
        // Stops the spinner without touching the list, so earlier rows stay visible.
        mBinding?.refreshLayout?.finishRefresh()
    }

    override fun reserveCanceled() {}

    override fun reserveShareResult() {
        // Called after either share path succeeds.
        showMsg("分享成功")
    }

    companion object {
        /** ChatEvent.from of shares started here (discover's note screens use their own values). */
        const val FROM_RESERVE = 3
    }
}
