/*
 * Lists hospitals under a drop-down menu with three tabs: area, level and sort. Each tab's popup
 * is a RecyclerView over a ListDropDownAdapter. A choice goes through toItemAction, which updates
 * the tab title and that tab's slot in filters, closes the menu and requests page 1 again.
 * getAreas replaces the built-in area names with server data but keeps the leading "all" entry.
 * Tapping a hospital opens its detail screen through the router. The navigation bar colour changes
 * while a popup is open, and finish closes an open popup before leaving the screen.
 */
package com.yn.medic.home.biz.hospital

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.bean.homebiz.AreaBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.widget.drop.DropDownMenu
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.adapter.HospitalAdapter
import com.yn.medic.home.biz.adapter.ListDropDownAdapter
import com.yn.medic.home.biz.databinding.ActivityHomeHospitalBinding
import com.yn.medic.home.biz.mvp.contract.HospitalContract
import com.yn.medic.home.biz.mvp.presenter.HospitalPresenter

/**
 * @Desc ： 该文件 HospitalActivity 用于呈现 医院列表
 */
class HospitalActivity : BaseSupperActivity<HospitalPresenter, ActivityHomeHospitalBinding>(),
    HospitalContract.View {

    /**
     * Popups in tab order; index i here must match headers[i] and filters[i].
     */
    private val popupViews: ArrayList<View> = ArrayList()

    /**
     * Default tab titles, shown again whenever a tab's entry 0 is picked.
     */
    private val headers = mutableListOf("全部地区", "全部医院", "综合排序")

    /**
     * Initial entries only; getAreas keeps the first one and replaces the rest.
     */
    private val areaList = mutableListOf("全部地区", "浦东新区", "徐汇", "普陀", "长宁", "虹口", "杨浦", "黄浦", "静安")
    private val areaAdapter by lazy { ListDropDownAdapter(areaList) }

    private val levelList = mutableListOf("全部医院", "一级", "二级", "三级")
    private val levelAdapter by lazy { ListDropDownAdapter(levelList) }

    private val sortList = mutableListOf("综合排序", "距离", "级别", "知名度")
    private val sortAdapter by lazy { ListDropDownAdapter(sortList) }

    private val mAdapter by lazy { HospitalAdapter() }
    override fun getBinding(): ActivityHomeHospitalBinding {
        return ActivityHomeHospitalBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): HospitalPresenter {
        return HospitalPresenter(this)
    }

    override fun initViewEvents() {
        mImmersionBar.statusBarColor(R.color.c00CDAC).navigationBarColor(R.color.cFAFAFA).init()
        val view1 = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HospitalActivity)
            adapter = areaAdapter
        }
        areaAdapter.setOnItemClickListener { _, _, position ->
            toItemAction(areaAdapter, 0, position)
        }
        val view2 = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HospitalActivity)
            adapter = levelAdapter
        }
        levelAdapter.setOnItemClickListener { _, _, position ->
            toItemAction(levelAdapter, 1, position)
        }
        val view3 = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HospitalActivity)
            adapter = sortAdapter
        }
        sortAdapter.setOnItemClickListener { _, _, position ->
            toItemAction(sortAdapter, 2, position)
        }

        // The hospital list is the menu's content view, not a popup, so it is passed to
        // setDropDownMenu separately and never added to popupViews.
        val view4 = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HospitalActivity)
            setBackgroundResource(R.drawable.shape_corner_normal5_white)
            val params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = resources.getDimensionPixelOffset(com.misanix.common.R.dimen.dp_14)
            params.rightMargin = resources.getDimensionPixelOffset(com.misanix.common.R.dimen.dp_14)
            layoutParams = params
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position -> toHospitalDetail(position) }

        // Added in the same order as headers: area, level, sort.
        popupViews.add(view1)
        popupViews.add(view2)
        popupViews.add(view3)

        mBinding?.run {
            ibBack.setOnClickListener {
                finish()
            }
            dropDownMenu.setDropDownMenu(headers, popupViews, view4)
            dropDownMenu.setOnSwitchMenuTabListener(mOnSwitchMenuTabListener)
        }
        // Both requests start at once; filters are still all empty, so the first page covers every
        // hospital.
        mPresenter?.loadArea()
        loadHospitals()

    }

    /**
     * @param currentIndex 当前的哪一个
     * @param position     当前的哪一项
     */
    private fun toItemAction(adapter: BaseQuickAdapter<*, *>, currentIndex: Int, position: Int) {
        // The cast holds because only the three ListDropDownAdapters above call this method.
        val adp = adapter as ListDropDownAdapter
        adp.setCheckItem(position)
        mBinding?.run {
            // Entry 0 is the "all" choice: the tab goes back to its default header and the filter
            // becomes "". E.g. picking position 2 in the level tab shows that item as the title
            // and stores it in filters[1]; picking 0 restores "全部医院" and "".
            dropDownMenu.setTabText(if (position == 0) headers[currentIndex] else adp.getItem(position))
            dropDownMenu.closeMenu()
        }
        filters[currentIndex] = if (position == 0) "" else adp.getItem(position)
        loadHospitals()
    }

    /** 当前的地区、级别、排序，空为全部 */
    private val filters = arrayOf("", "", "")

    private fun loadHospitals() {
        // Always page 1, so any filter change restarts the list from the top.
        mPresenter?.loadHospital(1, filters[0], filters[1], filters[2])
    }

    override fun getHospitals(item: HospitalBean) {
        // setList swaps in the whole row set instead of appending to it.
        mAdapter.setList(item.rows)
    }

    override fun getAreas(list: MutableList<AreaBean>) {
        // Keeps index 0 so position 0 still means "all". E.g. three areas from the server leave
        // four entries.
        areaList.subList(1, areaList.size).clear()
        areaList.addAll(list.map { it.name })
        areaAdapter.notifyDataSetChanged()
    }

    private fun toHospitalDetail(position: Int) {
        val item = mAdapter.getItem(position)
        // Sends the IM number and the whole hospital bean; the target screen is looked up by its
        // name string.
        ComMonCore.startActivity("HospitalDetailActivity", bundleOf("doctor_im_key" to item.imNumber, "hospital_info_key" to item))
    }

    /**
     * Lazy, so ImmersionBar.with(this) first runs in initViewEvents and later calls reuse the same
     * instance.
     */
    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    /**
     * Dims the navigation bar while a popup is open and restores the initial cFAFAFA colour when
     * it closes.
     */
    private val mOnSwitchMenuTabListener = object : DropDownMenu.OnSwitchMenuTabListener {
        override fun onTabMenuClick() {
            mImmersionBar.navigationBarColor(R.color.c88888888).init()
        }

        override fun onTabMenuClose() {
            mImmersionBar.navigationBarColor(R.color.cFAFAFA).init()
        }
    }

    /**
     * The back button calls finish, so one press with a popup open only closes it, and a second
     * press leaves.
     */
    override fun finish() {
        if (mBinding?.dropDownMenu!!.isShowing){
            mBinding?.dropDownMenu?.run {
                closeMenu()
            }
        }else{
            super.finish()
        }
    }
}
