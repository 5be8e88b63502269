/*
 * Base for paged record lists filtered by one day. It builds its header bar and refreshable list
 * in code; subclasses supply the title, adapter, page loader and create dialog. date starts as
 * today in yyyy-MM-dd and pageIndex at 1. onRefreshData shows the date, resets the page and calls
 * load, load-more advances the page, and subclasses pass each result to fillPage. Picking a date
 * reloads from page one.
 */
package com.lorvozo.doctor.chat.ui.profile.patient

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.util.DateUtils
import com.misanix.common.util.PickerUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

/**
 * 按日期分页的档案页（饮食档案、健康笔记）：标题、日期（点开选日期）、记录，下面是可下拉刷新、上拉分页的列表
 */
abstract class DatedRecordActivity<P : BaseSupperPresenter<*>, T> : BaseSupperActivity<P, ViewBinding>() {

    protected var pageIndex = 1
    protected var date = DateUtils.millisecondsString(Date(), "yyyy-MM-dd")
    private val tvDate by lazy { TextView(this) }
    private val refreshLayout by lazy { SmartRefreshLayout(this) }

    abstract val recordTitle: String
    abstract val mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    /** 取某一页 */
    abstract fun load(pageIndex: Int, date: String)

    /** 打开记录弹窗 */
    abstract fun showCreate()

    /**
     * No binding is returned; initViewEvents sets the content view itself.
     */
    override fun getBinding(): ViewBinding? = null

    override fun initViewEvents() {
        val bar = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(30, 20, 30, 20)
            // Width 0 with weight 1 gives the title all spare width, pushing the date and 记录 to
            // the right.
            addView(TextView(context).apply { text = recordTitle; textSize = 17f }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(tvDate.apply { setPadding(20, 0, 40, 0); setOnClickListener { pickDate() } })
            addView(TextView(context).apply { text = "记录"; setOnClickListener { showCreate() } })
        }
        val rcvNote = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        refreshLayout.addView(rcvNote)
        refreshLayout.setOnRefreshListener { onRefreshData() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 lets the list fill whatever height the bar leaves.
            addView(refreshLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageIndex++
            load(pageIndex, date)
        }
    }

    private fun pickDate() {
        // Only the yyyy-MM-dd part of the picked time is kept, and the list restarts at page one
        // for that day.
        PickerUtil.PickerConfig(this).initTimePicker { d, _ ->
            date = DateUtils.millisecondsString(d, "yyyy-MM-dd")
            onRefreshData()
        }.createTime()?.show()
    }

    protected fun onRefreshData() {
        tvDate.text = date
        pageIndex = 1
        load(pageIndex, date)
    }

    /** 第一页替换列表，之后追加；不满一页（20 条）即到底 */
    protected fun fillPage(rows: List<T>) {
        refreshLayout.finishRefresh()
        if (pageIndex == 1) mAdapter.setNewInstance(rows.toMutableList()) else mAdapter.addData(rows)
        // A short page ends paging: 13 rows end it at once. Exactly 20 rows complete the page, so
        // one more request follows and ends paging if it returns fewer.
        if (rows.size < 20) mAdapter.loadMoreModule.loadMoreEnd(true) else mAdapter.loadMoreModule.loadMoreComplete()
    }
}
