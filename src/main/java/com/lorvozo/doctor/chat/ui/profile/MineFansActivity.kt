/*
 * Shows a paged list of the user's fans and opens a detail screen for a tapped fan according to
 * that fan's role. Pull-to-refresh resets pageIndex to 1, and the adapter's load-more footer
 * raises it by one; both then ask the presenter for that page. The presenter answers through
 * getNoteDiscover or onFailData, which read pageIndex to decide whether to replace rows, append
 * them, end paging or roll back. So pageIndex must still hold the requested page when the answer
 * arrives. Tapping the avatar acts like tapping the row, and tapping the account copies the IM
 * number.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.content.ClipData
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.core.ext.getClipboardManager
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.widget.CustomLoadMoreView
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.MineFansAdapter
import com.lorvozo.doctor.chat.databinding.ActivityMineFansBinding
import com.lorvozo.doctor.chat.mvp.presenter.MineFansPresenter
import com.yn.medic.discover.biz.doctor.FamousDoctorDetailActivity
import com.yn.medic.discover.biz.doctor.HospitalDetailActivity
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract

/**
 *Description:我的粉丝
 */
class MineFansActivity : BaseSupperActivity<MineFansPresenter, ActivityMineFansBinding>(),
    InteractiveContract.FansView {

    /**
     * Last page requested, starting at 1; the response handlers read it to decide between
     * replacing and appending rows.
     */
    private var pageIndex = 1

    private val mAdapter: MineFansAdapter by lazy {
        MineFansAdapter()
    }

    private val mViewEmpty: ViewEmptyNoteBinding by lazy {
        ViewEmptyNoteBinding.inflate(layoutInflater)
    }


    override fun getBinding(): ActivityMineFansBinding {
        return ActivityMineFansBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MineFansPresenter = MineFansPresenter(this)


    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener {
                finish()
            }
            // The refresh layout's own load-more is switched off because paging runs through the
            // adapter's load-more module instead.
            mRefreshLayout.setEnableLoadMore(false)
            mRefreshLayout.setOnRefreshListener {
                onRefreshData()
            }
            rcvNote.adapter = mAdapter
        }
        mAdapter.apply {
            //空页面
            setEmptyView(mViewEmpty.root)
            //上拉加载更多
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Lets load-more fire even when the first page does not fill the screen, so short
            // pages still trigger the next request.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener {
                onLoadMoreData()
            }
            setOnItemClickListener { _, _, position ->
                toItemClick(position)
            }
            setOnItemChildClickListener { _, view, position ->
                toItemChildClick(view,position)

            }
        }
        // Loads page 1 only after all listeners and the adapter are wired, so the first response
        // has somewhere to go.
        onRefreshData()
    }


    private fun toItemChildClick(view: View, position: Int) {
        val item: NoteUserBean = mAdapter.getItem(position)
        when (view.id) {
            R.id.ivAvatar->{
                toItemClick(position)
            }
            R.id.tvAccount->{
                copyAccount(item.imNumber)
            }
        }
    }


    /**
     * 复制账号
     */
    private fun copyAccount(imNumber: String?) {
        val data = ClipData.newPlainText("ChatNumber", imNumber)
        getClipboardManager()?.setPrimaryClip(data)
        ToastUtils.showShort("复制成功")
    }

    private fun toItemClick(position: Int) {
        val item: NoteUserBean = mAdapter.getItem(position)
        // Each of the four target screens receives the fan's IM number under the "doctor_im_key"
        // extra.
        val bundle = bundleOf().apply {
            putString("doctor_im_key", item.imNumber)
        }
        // The role string is compared with enum constant names. A role that matches none of the
        // four branches opens no screen.
        when (item.role) {
            UserRole.HOSPITAL.name -> {
                startActivity(
                    Intent(this, HospitalDetailActivity::class.java).putExtras(bundle)
                )
            }
            UserRole.DOCTOR.name -> {
                // Doctor and expert detail screens are started by name through ComMonCore rather
                // than by class.
                ComMonCore.startActivity("DoctorDetailActivity", bundle)
            }
            UserRole.EXPERT.name -> {
                ComMonCore.startActivity(
                    "DoctorSpecialDetailActivity",
                    bundle
                )
            }
            UserRole.CNDOCTOR.name -> {
                startActivity(Intent(this, FamousDoctorDetailActivity::class.java).putExtras(bundle))
            }
        }
    }


    private fun onRefreshData() {
        pageIndex = 1
        mPresenter?.asyncMineFans(pageIndex)
    }


    private fun onLoadMoreData() {
        pageIndex++
        mPresenter?.asyncMineFans(pageIndex)
    }

    /**
     * On page 1 the rows replace the list, so an empty page 1 leaves the empty view showing. On
     * page 3 with 10 rows, those rows are appended. On page 3 with no rows, load-more is ended and
     * switched off.
     */
    override fun getNoteDiscover(item: NoteUserBean) {
        mBinding?.mRefreshLayout?.finishRefresh()
        mAdapter.apply {
            if (pageIndex == 1) {
                setList(item.rows)
            } else {
                if (item.rows.isNotEmpty()) {
                    addData(item.rows)
                } else {
                    loadMoreModule.loadMoreEnd(true)
                    loadMoreModule.isEnableLoadMore = false
                }
            }
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * If page 1 fails, only the refresh spinner stops and the list keeps whatever rows it already
     * had.
     */
    override fun onFailData() {
        mBinding?.mRefreshLayout?.finishRefresh()
        // A failed later page goes back one page and offers the retry on the footer.
        if (pageIndex > 1) {
            // For example, if page 3 fails, pageIndex drops back to 2, so the retry from the
            // footer requests page 3 again.
            pageIndex--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

}
