/*
 * Shows a searchable, paged list of doctors and opens a detail screen for the tapped one. Initial
 * setup, pull-to-refresh and each edit of the search text all reset pageIndex to 1 and ask the
 * presenter for that page with the current keyword. The adapter's load-more footer advances
 * pageIndex and asks for the next page. The presenter answers through getDoctorSpecial or
 * onRefreshFail, and both read pageIndex to tell a first page from a later one, so pageIndex has
 * to match the page last asked for.
 */
package com.yn.medic.home.biz.expert

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.ext.hideKeyboard
import com.misanix.common.core.ext.inputFilter
import com.misanix.common.core.ext.listener.textWatcher
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.adapter.DoctorSpecialAdapter
import com.yn.medic.home.biz.databinding.ActivityDoctorSpecialBinding
import com.yn.medic.home.biz.mvp.contract.DoctorSpecialContract
import com.yn.medic.home.biz.mvp.presenter.DoctorSpecialPresenter

/**
 * 专家问诊
 */
class DoctorSpecialActivity :
    BaseSupperActivity<DoctorSpecialPresenter, ActivityDoctorSpecialBinding>(),
    DoctorSpecialContract.View {

    /**
     * An empty keyword sends no name filter; the text watcher replaces it with the trimmed field
     * text on every edit.
     */
    private var nameKeyWord: String = "" //医生姓名关键词
    private var pageIndex: Int = 1 //页码
    private var callTel: String = ""
    private val mAdapter: DoctorSpecialAdapter by lazy { DoctorSpecialAdapter() }
    private val mViewEmpty: ViewEmptyNoteBinding by lazy {
        ViewEmptyNoteBinding.inflate(layoutInflater)
    }
    private val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun getBinding(): ActivityDoctorSpecialBinding {
        return ActivityDoctorSpecialBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DoctorSpecialPresenter {
        return DoctorSpecialPresenter(this)
    }

    override fun initViewEvents() {
        mBinding?.run {
            ibBack.setOnClickListener { this@DoctorSpecialActivity.finish() }
            // The refresh layout only handles pull-to-refresh; paging is left to the adapter's
            // load-more module set up below.
            mRefreshLayout.setEnableLoadMore(false)
            mRefreshLayout.setOnRefreshListener { onRefreshData() }
            rcvDoctor.adapter = mAdapter
            etContent.filters = arrayOf(inputFilter)
        }
        mAdapter.run {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.isAutoLoadMore = true
            // Lets the footer ask for more even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            // The page is advanced when it is asked for, so a page-1 answer always reads pageIndex 1.
            loadMoreModule.setOnLoadMoreListener {
                pageIndex += 1
                mPresenter?.asyncDoctorSpecial(pageIndex, nameKeyWord)
            }
            setOnItemClickListener { _, _, position -> toDoctorInfo(position) }
        }
        mBinding?.run {
            etContent.run {
                setOnEditorActionListener { _, actionId, _ ->
                    loadKeyBoardSearchDoctor(actionId)
                }
                textWatcher {
                    afterTextChanged {
                        loadInputDoctorData(input = it.toString().trim())
                    }
                }
            }
        }
        mImmersionBar.statusBarColor(R.color.c00CDAC)
            .navigationBarColor(R.color.cF6F6F6)
            .init()
        // The first request goes out only after the listeners above are attached, so its answer
        // lands in a list that is already wired.
        onRefreshData() //刷新医生信息
    }

    //根据当前文本动态搜索
    private fun loadInputDoctorData(input: String) {
        nameKeyWord = input
        onRefreshData()
    }

    //刷新数据源
    private fun onRefreshData() {
        pageIndex = 1
        // Turns load-more back on, since an empty later page switches it off until the next
        // refresh.
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mPresenter?.asyncDoctorSpecial(pageIndex, nameKeyWord)
    }

    //监听软键盘搜索
    private fun loadKeyBoardSearchDoctor(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            // Re-runs page 1 with the keyword the text watcher already stored, instead of reading
            // the field again.
            loadInputDoctorData(nameKeyWord)
            return true
        }
        return false
    }

    private fun toDoctorInfo(position: Int) {
        val data = mAdapter.getItem(position)
        val bundle = bundleOf()
        // The detail screen receives the tapped doctor's imNumber under the "doctor_im_key" extra.
        bundle.putString("doctor_im_key", data.imNumber)

        val intent = Intent(this, DoctorSpecialDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    //获取医生列表失败
    override fun onRefreshFail() {
        // A failed later page goes back one and is marked failed on the footer, so a retry asks
        // for the same page.
        mBinding?.run { mRefreshLayout?.finishRefresh() }
        // A failed first page only stops the refresh spinner and leaves the list as it was.
        if (pageIndex > 1) {
            pageIndex -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    //获取医生列表成功
    override fun getDoctorSpecial(result: DoctorBean) {
        mBinding?.run {
            mRefreshLayout.finishRefresh()
            // pageIndex names the page last asked for, so 1 means this response is a first page.
            if (pageIndex == 1 && result.rows.isEmpty()) {
                ToastUtils.showShort("未找到医生信息")
                rcvDoctor.setBackgroundResource(0)
            } else {
                rcvDoctor.setBackgroundResource(R.drawable.shape_corner_normal5_white)
            }
        }
        mAdapter.run {
            // Example: a first page of 3 rows replaces the list. If page 2 then comes back with 0
            // rows, the footer shows the end and load-more stays off until onRefreshData runs
            // again.
            if (pageIndex == 1) setNewInstance(result.rows.toMutableList())
            else if (result.rows.isNotEmpty()) addData(result.rows)
            else {
                loadMoreModule.loadMoreEnd(true)
                loadMoreModule.isEnableLoadMore = false
            }
            loadMoreModule.loadMoreComplete()
        }
    }

}
