/*
 * Shows one doctor's published notes as a paged, two-column staggered grid, found by the IM number
 * passed in the arguments. The first page is requested in initData. Pull-to-refresh resets
 * pageIndex to 1, and the adapter's load-more footer advances it; both ask
 * DoctorHomeContentPresenter for notes. The presenter answers through onDoctorContent or
 * onFailData, which read the shared pageIndex to choose between replacing the list and appending
 * to it. Taps open note or author detail screens by route name, toggle a like locally before
 * telling the presenter, or show why a note failed review.
 */
package com.yn.medic.home.biz.doctor.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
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
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.adapter.DiscoverHomeDoctorAdapter
import com.yn.medic.home.biz.databinding.FragmentDoctorContentBinding
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import com.yn.medic.home.biz.mvp.presenter.DoctorHomeContentPresenter

class DoctorContentFragment : BaseSupperFragment<FragmentDoctorContentBinding>(),
    DoctorInfoContract.ContentView {
    companion object {
        /**
         * Builds the fragment with the doctor's IM number stored under "doctor_im_key", which
         * initData reads back.
         */
        fun newInstance(imNumber: String): DoctorContentFragment {
            val args = bundleOf()
            args.putString("doctor_im_key", imNumber)
            val fragment = DoctorContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * IM number from the arguments, kept so refresh and load-more can request further pages for
     * the same doctor.
     */
    private var imNumber = ""

    /**
     * 1-based page most recently requested; onDoctorContent and onFailData use it to tell a first
     * page from a later one.
     */
    private var pageIndex = 1
    private val mAdapter by lazy {
        DiscoverHomeDoctorAdapter()
    }
    private val mViewEmpty by lazy {
        ViewEmptyNoteBinding.inflate(layoutInflater)
    }
    private val layoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
    private val mPresenter: DoctorHomeContentPresenter by lazy {
        DoctorHomeContentPresenter(this)
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = mBinding
        // The refresh layout's own load-more is turned off because paging is handled by the
        // adapter's loadMoreModule footer.
        binding.mRefreshLayout.setEnableLoadMore(false)
        binding.mRefreshLayout.setOnRefreshListener {
            onRefreshData()
        }
        binding.rcvNote.adapter = mAdapter
        binding.rcvNote.run {
            // With gap handling off, items are not moved between columns to fill gaps.
            this@DoctorContentFragment.layoutManager.gapStrategy =
                StaggeredGridLayoutManager.GAP_HANDLING_NONE

            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (itemAnimator as DefaultItemAnimator).changeDuration = 0
            // The shared lazy layoutManager is assigned here so the scroll listener below works on
            // the same instance.
            layoutManager = this@DoctorContentFragment.layoutManager
            setPadding(
                5,
                5,
                5,
                5
            )
            addItemDecoration(
                StaggeredSpacesItemDecoration(5)
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Span assignments are recomputed on every scroll, so items whose heights
                    // differ are placed again into columns.
                    this@DoctorContentFragment.layoutManager.invalidateSpanAssignments()
                }
            })
        }
        mAdapter.run {
            setEmptyView(mViewEmpty.root)
            //上拉加载更多
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Load-more is allowed even when the first page does not fill the screen, so a short
            // first page can still be followed by later ones.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener {
                onLoadMoreData()
            }

            setOnItemClickListener { _, _, position ->
                toItemFamousDoctor(position)
            }
            setOnItemChildClickListener { _, view, position ->
                toItemChildClick(view, position)
            }
        }
    }

    override fun initData() {
        arguments?.let {
            it.getString("doctor_im_key")?.let { im ->
                imNumber = im
                mPresenter.asyncDoctorNote(pageIndex, im)
            }
        }
    }


    /**
     * Opens the note's detail screen by its route name: "IMAGE" notes go to the image screen, and
     * any other type goes to the video screen.
     */
    private fun toItemFamousDoctor(position: Int) {
        val item = mAdapter.getItem(position)
        val args = bundleOf()
        args.putInt("discover_note_key", item.id)
        args.putInt("discover_note_type_key", 0)
        if (item.type == "IMAGE") {
            ComMonCore.startActivity("NoteImageDetailActivity", args)
        } else {
            ComMonCore.startActivity("NoteVideoDetailActivity", args)
        }
    }

    private fun toItemChildClick(view: View, position: Int) {
        val item = mAdapter.getItem(position)
        when (view.id) {
            R.id.ivAvatar -> {
                val args = bundleOf()
                args.putString("doctor_im_key", item.imNumber)
                // The route is chosen by matching the role string against UserRole names; a role
                // outside these four opens nothing.
                when (item.userRole) {
                    UserRole.HOSPITAL.name -> {
                        ComMonCore.startActivity("HospitalDetailActivity", args)
                    }

                    UserRole.DOCTOR.name -> {
                        ComMonCore.startActivity(
                            "DoctorDetailActivity", args
                        )
                    }

                    UserRole.EXPERT.name -> {
                        ComMonCore.startActivity(
                            "DoctorSpecialDetailActivity", args
                        )
                    }

                    UserRole.CNDOCTOR.name -> {
                        ComMonCore.startActivity(
                            "FamousDoctorDetailActivity", args
                        )
                    }
                }
            }

            R.id.tvPraise -> {
                // The like flag is flipped first, so isLikeFormat below already reflects the new
                // state. For example, a count of 10 on an unliked note becomes 11 once the note is
                // liked.
                item.isLike = if (item.isLike == 0) 1 else 0
                item.countLike =
                    if (item.isLikeFormat) item.countLike + 1 else item.countLike - 1

                val pic =
                    if (item.isLikeFormat) R.mipmap.ic_discover_home_praise_pre else R.mipmap.ic_discover_home_praise
                // The count and icon on the tapped view are updated in place instead of rebinding
                // the whole row.
                mAdapter.switchViewState(
                    view.findViewById<AppCompatTextView>(R.id.tvPraise), pic,
                    item.countLike
                )
                // The server is told after the local update, using the note's id and author id
                // together with the new like state.
                mPresenter.asyncNotePraise(item.id, item.userId, item.isLikeFormat)
            }

            R.id.flReview -> {
                // The audit dialog opens only for notes the bean reports as not passing review.
                if (item.isReviewUnPass) {
                    showAuditResultDialog(item)
                }
            }
        }
    }

    /**
     * 显示未审核通过的审核原因
     *
     */
    private fun showAuditResultDialog(bean: NoteBean) {
        // auditResult holds the reasons as a JSON string, which is parsed into AuditResult.
        val mAudit = GsonUtils.fromJson(
            bean.auditResult,
            AuditResult::class.java
        )
        // Each reason becomes its own line only when it is non-empty, so categories without a
        // reason leave no blank label.
        val keyTitle = if (mAudit.title.isNotEmpty()) {
            "\r\n标题：${mAudit.title}"
        } else {
            ""
        }
        val keyContent = if (mAudit.content.isNotEmpty()) {
            "\r\n内容：${mAudit.content}"
        } else {
            ""
        }
        val keyImage = if (mAudit.image.isNotEmpty()) {
            "\r\n图片：${mAudit.image}"
        } else {
            ""
        }
        val keyVideo = if (mAudit.video.isNotEmpty()) {
            "\r\n视频：${mAudit.video}"
        } else {
            ""
        }
        // Only the media reason that matches the note's type is kept. For example, an "IMAGE" note
        // with title "x" gives "您发布的作品审核未通过：\r\n标题：x" followed by its image line.
        val resReason = if (bean.type == "IMAGE") {
            keyImage
        } else {
            keyVideo
        }
        val dialogMsg = "您发布的作品审核未通过：$keyTitle$keyContent$resReason"
        // The same segments that make up the message are passed to SpanUtil so each one can be
        // colored; every segment gets the same red.
        val spanValues =
            arrayOf(keyTitle, keyContent, resReason)
        val spanColor =
            arrayOfNulls<String>(spanValues.size)
        for (index in spanValues.indices) {
            spanColor[index] = "#F62A2A"
        }

        val dialogSpan = SpanUtil.getSpannableStringBuilder(
            dialogMsg,
            spanValues,
            spanColor
        )

        val mDialog =
            TUIKitDialog(mContext).builder()

        mDialog.setTitle("审核结果")
            .setContent(dialogSpan)
            .setCancelOutside(false)
            .setCancelable(false)

        mDialog.setPositiveButton(
            "知道了"
        ) {
            mDialog.dismiss()
        }
        // The dialog is shown only while the fragment is attached to an activity that is not
        // finishing.
        if (activity != null && !requireActivity().isFinishing) {
            mDialog.show()
        }
    }


    ///////////////////////////// 刷新 加载数据//////////////////
    /**
     * 下拉刷新
     */
    private fun onRefreshData() {
        pageIndex = 1
        mPresenter.asyncDoctorNote(pageIndex, imNumber)
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreData() {
        // The page number is raised before the request, and onFailData lowers it again if that
        // request fails.
        pageIndex++
        mPresenter.asyncDoctorNote(pageIndex, imNumber)
    }

    override fun onDoctorContent(item: NoteBean) {
        mBinding.mRefreshLayout.finishRefresh()
        mAdapter.run {
            // Page 1 replaces the whole list. A later page that is empty marks the footer as ended
            // and turns load-more off for good.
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
            // Called on every response, including after loadMoreEnd, so the footer leaves its
            // loading state.
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * On failure the spinner stops and the list stays as it is. A failed later page is marked
     * failed on the load-more footer and pageIndex goes back, so a retry asks for the same page.
     */
    override fun onFailData() {
        mBinding.mRefreshLayout.finishRefresh()
        if (pageIndex > 1) {
            pageIndex--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
