/*
 * Shows a searchable, paged drug list fed by DrugPresenter and offers a dial action for the number
 * stored on the call button. initViewEvents wires the listeners and requests page 1. Refresh,
 * search submit and cancel reset pageIndex to 1 and query again with the trimmed search text,
 * while load-more increments pageIndex. The presenter answers through getDrugData, which uses
 * pageIndex to choose between replacing and appending rows, so pageIndex must match the request
 * that is in flight. Dialing checks CALL_PHONE first, and callNumber carries the number across the
 * asynchronous permission request.
 */
package com.yn.medic.home.biz.drug

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.DrugBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.hideKeyboard
import com.misanix.common.core.ext.visible
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.adapter.DrugMedicalAdapter
import com.yn.medic.home.biz.databinding.ActivityDrugBinding
import com.yn.medic.home.biz.mvp.contract.DrugContract
import com.yn.medic.home.biz.mvp.presenter.DrugPresenter
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

/**
 * 药物属性:
 *
 */
class DrugActivity : BaseSupperActivity<DrugPresenter, ActivityDrugBinding>(), DrugContract.View {

    /**
     * Page of the most recent request; getDrugData reads it to decide whether rows replace or
     * extend the list.
     */
    private var pageIndex = 1
    /**
     * Kept in a field so the permission callback can dial the same number after access is granted.
     */
    private var callNumber = ""
    private val mAdapter: DrugMedicalAdapter by lazy { DrugMedicalAdapter() }
    /**
     * switchSearchMode applies this value to the search views and then inverts it.
     */
    private var isSearchMode = true
    private val permissionsCall = arrayOf(Manifest.permission.CALL_PHONE)

    private val mViewEmpty: ViewEmptyNoteBinding by lazy {
        ViewEmptyNoteBinding.inflate(
            layoutInflater
        )
    }

    override fun getBinding(): ActivityDrugBinding = ActivityDrugBinding.inflate(layoutInflater)

    override fun createPresenter(): DrugPresenter = DrugPresenter(this)

    override fun initViewEvents() {
        mBinding?.let { binding ->
            binding.ibBack.setOnClickListener { finish() }
            binding.tvCall.setOnClickListener {
                toCallPhone()
            }
            binding.ivSearch.clickWithTrigger { switchSearchMode() }
            binding.tvCancel.clickWithTrigger { resetSearch() }
            // Paging comes from the adapter's load-more module instead of the refresh layout's own
            // load-more.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setOnRefreshListener { onRefreshData() }
            binding.rcvDrug.adapter = mAdapter
        }
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.setOnLoadMoreListener { onLoadMoreData() }
            setOnItemClickListener { _, _, position -> toDrugInfo(position) }
        }
        mBinding?.etContent?.setOnEditorActionListener { _, actionId, _ ->
            toSearchDrug(actionId)
        }
        // First load asks for page 1 without a keyword argument.
        mPresenter?.syncDrugSearch(pageIndex)
        callPhoneState()

        ImmersionBar.with(this)
            .statusBarColor(R.color.c00CDAC)
            .navigationBarColor(R.color.cFAFAFA)
            .init()
    }

    private fun resetSearch(){
        // Forcing false makes switchSearchMode apply the same layout whatever the current state,
        // and it leaves the flag true afterwards.
        isSearchMode = false
        switchSearchMode()
        // Cleared before onRefreshData so the refresh queries with an empty keyword.
        mBinding?.etContent?.text?.clear()
        hideKeyboard()
        onRefreshData()
    }

    private fun switchSearchMode(){
        mBinding?.let {
            it.ivSearch.visible(!isSearchMode)
            it.llContent.gone(!isSearchMode)
            it.tvTime.gone(isSearchMode)
        }
        isSearchMode = !isSearchMode
    }

    private fun callPhoneState() {
        mBinding?.let {
            // One specific account gets no dial action on the call button
            if (TUILogin.getLoginUser() != "D000001") {
                it.tvCall.clickWithTrigger {
                    toCallPhone()
                }
            } else {
                it.tvCall.setCompoundDrawables(null, null, null, null)
                it.tvCall.setOnClickListener(null)
            }
        }
    }

    /**
     * 刷新
     */
    private fun onRefreshData() {
        pageIndex = 1
        // Disabled so a scroll cannot request page 2 before page 1 arrives; getDrugData enables it
        // again when page 1 comes back.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // The text is trimmed, so "  aspirin " is sent as "aspirin".
        mPresenter?.syncDrugSearch(pageIndex, mBinding?.etContent?.text.toString().trim())
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreData() {
        // After a refresh to page 1, the first load-more asks for page 2.
        pageIndex += 1
        mPresenter?.syncDrugSearch(pageIndex, mBinding?.etContent?.text.toString().trim())
    }

    /**
     * 药物详情
     */
    private fun toDrugInfo(position: Int) {
        val item = mAdapter.getItem(position)
        val dialog = TUIKitDialog(this).builder()
        dialog.setCancelOutside(true).setCancelable(true)
        // Name and specifications are joined with no separator.
        dialog.setTitle(item.name + item.specifications)
        dialog.show()
    }

    /**
     * 打电话
     */
    private fun toCallPhone() {
        callNumber = mBinding?.tvCall?.tag.toString()

        // With the permission already held, the dial intent starts at once; otherwise the request
        // uses code 30001, which the callback checks.
        if (EasyPermissionHelper.getInstance().hasPermission(*permissionsCall)) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callNumber")))
        } else {
            EasyPermission.build()
                .mRequestCode(30001)
                .mPerms(*permissionsCall)
                .setAutoOpenAppDetails(false)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "需要获取手机权限",
                        "你的手机没有授权医小信获得通话权限，拨打电话功能不能正常使用"
                    )
                )
                .mResult(mEasyPermissionResult)
                .requestPermission()
        }
    }

    /**
     * 电话权限结果回调
     */
    private val mEasyPermissionResult = object : EasyPermissionResult() {
        override fun onPermissionsAccess(requestCode: Int) {
            // Only the 30001 request leads to a dial.
            if (requestCode == 30001) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callNumber")))
            }
        }

        override fun onPermissionsDismiss(requestCode: Int, permissions: MutableList<String>) {
            ToastUtils.showShort("您的电话权限未开启，请在设置中开启此权限")
        }
    }

    /**
     * 搜索回车监听
     */
    private fun toSearchDrug(actionId: Int): Boolean {
        // Returns true to consume only the search action, so other editor actions keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            onRefreshData()
            return true
        }
        return false
    }

    override fun getDrugData(item: DrugBean) {
        mBinding?.let {
            it.refreshLayout.finishRefresh()
            it.tvTime.text = "更新于：${item.updatedAt}"
            // Page 1 with 0 rows shows a toast and removes the list background; page 3 with 0 rows
            // keeps the background and ends load-more below.
            if (pageIndex == 1 && item.rows.isEmpty()) {
                ToastUtils.showShort("未找到药品信息")
                it.rcvDrug.setBackgroundResource(0)
            } else {
                it.rcvDrug.setBackgroundResource(R.drawable.shape_corner_normal5_white)
            }
        }
        mAdapter.apply {
            if (pageIndex == 1) {
                // A first page replaces the whole list and turns load-more back on.
                setNewInstance(item.rows.toMutableList())
                loadMoreModule.isEnableLoadMore = true
            } else {
                if (item.rows.isNotEmpty()) {
                    addData(item.rows)
                } else {
                    // An empty later page means no more data, so paging stops here.
                    loadMoreModule.isEnableLoadMore = false
                    loadMoreModule.loadMoreEnd(true)
                }
            }
            // Runs after every response to finish the current load-more cycle.
            loadMoreModule.loadMoreComplete()
        }
    }
}
