/*
 * Shows one doctor's notes in a two-column staggered grid, with pull-to-refresh and paged loading,
 * and sends taps on notes to their detail screens. `newInstance` stores the IM number in the
 * arguments. `initData` reads it and asks the presenter for page 1, and refresh and load-more
 * reuse the same number. The presenter answers through `onDoctorContent` or `onFailData`. Both
 * read the shared `pageIndex` to decide whether to replace the list, append to it, end paging or
 * step back a page. Tapping praise changes the like state on screen before the request is sent,
 * and tapping the review badge of a rejected note opens a dialog built from the note's audit JSON.
 */
package com.lorvozo.doctor.chat.ui.profile.interactive

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.discover.note.AuditResult
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.util.SpanUtil
import com.misanix.common.widget.CustomLoadMoreView
import com.misanix.common.widget.full.StaggeredSpacesItemDecoration
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.adapter.MineInteractiveDoctorAdapter
import com.lorvozo.doctor.chat.databinding.FragmentMineInteractiveBinding
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import com.yn.medic.home.biz.mvp.presenter.DoctorHomeContentPresenter

class MineInteractiveFragment : BaseSupperFragment<FragmentMineInteractiveBinding>(),
    DoctorInfoContract.ContentView {

    private var imNumber = ""
    /**
     * Page numbers start at 1. The response callbacks read this field to choose between replacing
     * the list and appending to it, so it must be set before each request.
     */
    private var pageIndex = 1

    private val mAdapter by lazy { MineInteractiveDoctorAdapter() }
    private val mViewEmpty by lazy { ViewEmptyNoteBinding.inflate(layoutInflater) }
    private val layoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * The presenter is given this fragment as its view, so its results come back through
     * `onDoctorContent` and `onFailData`.
     */
    private val mPresenter by lazy { DoctorHomeContentPresenter(this) }

    companion object {
        fun newInstance(imNumber: String): MineInteractiveFragment {
            return MineInteractiveFragment().apply {
                // This key must match the one `initData` reads, or no notes are ever requested.
                arguments = bundleOf("doctor_im_key" to imNumber)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The refresh layout's own load-more stays off because paging is driven by the adapter's
        // load-more module instead.
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        mBinding.mRefreshLayout.setOnRefreshListener { onRefreshData() }
        mBinding.rcvNote.adapter = mAdapter
        mBinding.rcvNote.apply {
            //防止item移动
            this@MineInteractiveFragment.layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as DefaultItemAnimator).changeDuration = 0
            layoutManager = this@MineInteractiveFragment.layoutManager
            setPadding(5, 5, 5, 5)
            addItemDecoration(StaggeredSpacesItemDecoration(5))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Gap handling is turned off above, so span assignments are cleared on every
                    // scroll, which lets the staggered layout place items in columns again.
                    this@MineInteractiveFragment.layoutManager.invalidateSpanAssignments()
                }
            })
        }
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // This lets load-more fire even when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener { onLoadMoreData() }
            setOnItemClickListener { _, _, position -> toItemFamousDoctor(position) }
            setOnItemChildClickListener { _, view, position -> toItemChildClick(view, position) }
        }
    }

    override fun initData() {
        // If the argument is missing, no first request is made and `imNumber` stays at its initial
        // value, which a later pull-to-refresh would still send.
        arguments?.getString("doctor_im_key")?.apply {
            imNumber = this
            mPresenter.asyncDoctorNote(pageIndex, imNumber)
        }
    }

    private fun toItemFamousDoctor(position: Int) {
        val bean = mAdapter.getItem(position)
        val bundle = bundleOf()
        bundle.putInt("discover_note_key", bean.id)
        bundle.putInt("discover_note_type_key", 1)
        // Only the exact type "IMAGE" opens the image detail screen, and any other value opens the
        // video screen. The note-type extra is always 1.
        if (bean.type == "IMAGE") {
            ComMonCore.startActivity("NoteImageDetailActivity", bundle)
        } else {
            ComMonCore.startActivity("NoteVideoDetailActivity", bundle)
        }
    }

    private fun toItemChildClick(view: View, position: Int) {
        val bean = mAdapter.getItem(position)
        if (view.id == R.id.ivAvatar) {
            val bundle = bundleOf()
            bundle.putString("doctor_im_key", bean.imNumber)
            // The role is compared against the enum names as strings. A role that matches none of
            // the four branches makes the avatar tap do nothing.
            if (bean.userRole == UserRole.HOSPITAL.name) {
                //医院
                ComMonCore.startActivity("HospitalDetailActivity", bundle)
            } else if (bean.userRole == UserRole.DOCTOR.name) {
                //医生
                ComMonCore.startActivity("DoctorDetailActivity", bundle)
            } else if (bean.userRole == UserRole.EXPERT.name) {
                //专家
                ComMonCore.startActivity("DoctorSpecialDetailActivity", bundle)
            } else if (bean.userRole == UserRole.CNDOCTOR.name) {
                //名医
                ComMonCore.startActivity("FamousDoctorDetailActivity", bundle)
            }
        } else if (view.id == R.id.tvPraise) {
            // Flips the like flag, so 0 becomes 1 and any other value becomes 0.
            bean.isLike = if (bean.isLike == 0) 1 else 0
            // `isLikeFormat` is read after the toggle. For example, a count of 7 with
            // `isLikeFormat` now true becomes 8, and with it false becomes 6.
            bean.countLike = if (bean.isLikeFormat) (bean.countLike + 1) else (bean.countLike - 1)
            val mipmap =
                if (bean.isLikeFormat) R.mipmap.ic_discover_home_praise_pre else R.mipmap.ic_discover_home_praise
            // Only the tapped view is redrawn, instead of notifying the adapter, so the rest of
            // the item is not rebound.
            mAdapter.switchViewState(view.findViewById(R.id.tvPraise), mipmap, bean.countLike)
            // The request is sent after the screen already shows the new state.
            mPresenter.asyncNotePraise(bean.id, bean.userId, bean.isLikeFormat)
        } else if (view.id == R.id.flReview && bean.isReviewUnPass) {
            // The dialog opens only for notes whose review did not pass, and taps on the badge of
            // any other note are ignored.
            showAuditResultDialog(bean)
        }
    }

    private fun showAuditResultDialog(bean: NoteBean) {
        // `auditResult` holds a JSON string that is parsed into the per-field reasons.
        val result = GsonUtils.fromJson<AuditResult>(bean.auditResult, AuditResult::class.java)
        val title = if (result.title.isNotEmpty()) "\r\n标题：${result.title}" else ""
        val content = if (result.content.isNotEmpty()) "\r\n内容：${result.content}" else ""
        var image = if (result.image.isNotEmpty()) "\r\n图片：${result.image}" else ""
        var video = if (result.video.isNotEmpty()) "\r\n视频：${result.video}" else ""
        // For notes whose type is not "IMAGE", the video reason takes the image slot, so at most
        // one media line appears.
        image = if (bean.type == "IMAGE") image else video
        val contentType = "您发布的作品审核未通过：${title}${content}${image}"
        // Each segment listed here is drawn in the matching colour from `colors`, which highlights
        // the reason lines within the message.
        val wordColor = arrayOf(title, content, image)
        val colors = arrayOf("#F62A2A", "#F62A2A", "#F62A2A")
        val builder: SpannableStringBuilder =
            SpanUtil.getSpannableStringBuilder(contentType, wordColor, colors)
        val tipsDialog = TUIKitDialog(mContext).builder()
        tipsDialog
            .setTitle("审核结果")
            .setContent(builder)
            .setCancelOutside(false)
            .setCancelable(false)
        tipsDialog.setPositiveButton("知道了") {
            tipsDialog.dismiss()
        }
        // The dialog is shown only while the host activity exists and is not finishing.
        if (activity != null && !activity!!.isFinishing) {
            tipsDialog.show()
        }
    }

    private fun onRefreshData() {
        // Resetting to page 1 makes `onDoctorContent` replace the list rather than append to it.
        pageIndex = 1
        mPresenter.asyncDoctorNote(pageIndex, imNumber)
    }

    private fun onLoadMoreData() {
        // The page is advanced before the request, and `onFailData` steps it back if that request
        // fails.
        pageIndex += 1
        mPresenter.asyncDoctorNote(pageIndex, imNumber)
    }

    override fun onDoctorContent(item: NoteBean) {
        mBinding.mRefreshLayout.finishRefresh()
        mAdapter.apply {
            // Page 1 replaces the list. A later page with rows is appended, and an empty later
            // page marks the end and turns load-more off.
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

    override fun onFailData() {
        // A failed first page only stops the refresh spinner and leaves the current list and page
        // unchanged.
        mBinding.mRefreshLayout.finishRefresh()
        // A failed later page goes back one page and offers the retry on the footer.
        if (pageIndex > 1) {
            pageIndex--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

}
