/*
 * Top-level helpers shared by the note screens. They open a note author's home page or a note's
 * detail page, set up a paged staggered list of notes, toggle a like locally, and merge one page
 * of results into any BaseQuickAdapter. Screens with a known class are started with an Intent, and
 * the rest by a string name through ComMonCore.startActivity, each with a bundle such as
 * doctor_im_key or discover_note_key.
 */
package com.yn.medic.discover.biz.home.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.widget.CustomLoadMoreView
import com.misanix.common.widget.full.StaggeredSpacesItemDecoration
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.DiscoverAdapter
import com.yn.medic.discover.biz.doctor.FamousDoctorDetailActivity
import com.yn.medic.discover.biz.doctor.HospitalDetailActivity

/**
 * 按作者角色打开其主页，其他角色（用户）没有主页
 */
fun toDoctorInfoAction(item: NoteBean, context: Context) {
    val bundle = bundleOf("doctor_im_key" to item.imNumber)
    // The role string is compared with the exact enum names, so a role in different letter case
    // matches no branch and nothing opens.
    when (item.userRole) {
        UserRole.HOSPITAL.name -> context.startActivity(Intent(context, HospitalDetailActivity::class.java).putExtras(bundle))
        UserRole.DOCTOR.name -> ComMonCore.startActivity("DoctorDetailActivity", bundle)
        UserRole.EXPERT.name -> ComMonCore.startActivity("DoctorSpecialDetailActivity", bundle)
        UserRole.CNDOCTOR.name -> context.startActivity(Intent(context, FamousDoctorDetailActivity::class.java).putExtras(bundle))
    }
}

/**
 * 打开作品详情：图文作品进图文页，其余进视频页
 */
fun toNoteDetail(item: NoteBean) = ComMonCore.startActivity(
    if (item.type == "IMAGE") "NoteImageDetailActivity" else "NoteVideoDetailActivity",
    bundleOf("discover_note_key" to item.id, "discover_note_type_key" to 1)
)

/**
 * 双列瀑布流作品列表：空视图、上拉分页、点开作品
 */
fun DiscoverAdapter.showIn(list: RecyclerView, empty: View, loadMore: () -> Unit) {
    // Two vertical columns in which each item keeps its own height.
    list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    list.addItemDecoration(StaggeredSpacesItemDecoration(5))
    list.adapter = this
    setEmptyView(empty)
    loadMoreModule.loadMoreView = CustomLoadMoreView()
    // Load-more may fire even when the first page does not fill the screen.
    loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    loadMoreModule.setOnLoadMoreListener(loadMore)
    // Items are opened through toNoteDetail, which picks the image or video page from the note's
    // type.
    setOnItemClickListener { _, _, position -> toNoteDetail(getItem(position)) }
}

/**
 * 点赞或取消：先改本地状态、数量与图标，返回新状态交给服务器
 */
fun DiscoverAdapter.togglePraise(v: View, item: NoteBean): Boolean {
    // Any non-zero isLike becomes 0, and 0 becomes 1.
    item.isLike = if (item.isLike == 0) 1 else 0
    // After the flip the count moves one step in the direction of the new state; for example, 12
    // becomes 13 on a like and 11 on an unlike.
    item.countLike = if (item.isLikeFormat) item.countLike + 1 else item.countLike - 1
    val praiseRes = if (item.isLikeFormat) R.mipmap.ic_note_praise_pre else R.mipmap.ic_note_praise_nor
    // v must be an AppCompatTextView, or the cast throws ClassCastException.
    switchViewState(v as AppCompatTextView, praiseRes, item.countLike)
    return item.isLikeFormat
}

/**
 * 一页列表（作品、医生）：第一页替换列表，之后追加，取满总数后不再分页
 */
fun <T> BaseQuickAdapter<T, *>.fillPage(pageIndex: Int, rows: List<T>, count: Int) {
    // Page 1 replaces the data and later pages append. For example, with count 25 and pages of 10,
    // data.size reaches 25 after page 3, so loadMoreEnd is called. An empty first page with count
    // 0 ends paging at once.
    if (pageIndex == 1) setList(rows) else addData(rows)
    if (data.size >= count) loadMoreModule.loadMoreEnd(true) else loadMoreModule.loadMoreComplete()
}
