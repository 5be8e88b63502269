/*
 * Shows a hospital's doctors, filtered by department and sort order in a two-tab drop-down menu
 * and narrowed by a name search box. initData reads the hospital from the intent and asks the
 * presenter for parent departments, which come back through getDepartParent. Each filter pick,
 * search or pull-to-refresh goes through onRefreshData, which resets paging and calls
 * toRefreshOrLoadFilterDoctor. That method sends the current selections to the presenter, whose
 * pages arrive in getDepartDoctor to replace or extend the list. Doctor queries run only once
 * mHospitalBean is set, and pageIndex always holds the next page to request.
 */
package com.yn.medic.home.biz.doctor

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.hideKeyboard
import com.misanix.common.core.ext.inputFilter
import com.misanix.common.core.ext.listener.textWatcher
import com.misanix.common.widget.drop.DropDownMenu
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.adapter.DepartChildrenAdapter
import com.yn.medic.home.biz.adapter.DepartDoctorAdapter
import com.yn.medic.home.biz.adapter.DepartParentAdapter
import com.yn.medic.home.biz.adapter.ListDropSortAdapter
import com.yn.medic.home.biz.databinding.ActivityDoctorBinding
import com.yn.medic.home.biz.databinding.ViewDoctorFliterMenuBinding
import com.yn.medic.home.biz.databinding.ViewDoctorListBinding
import com.yn.medic.home.biz.databinding.ViewDoctorSortBinding
import com.yn.medic.home.biz.mvp.contract.DoctorDepartContract
import com.yn.medic.home.biz.mvp.presenter.DoctorPresenter

/**
 * 科室医生列表
 */
class DoctorActivity : BaseSupperActivity<DoctorPresenter, ActivityDoctorBinding>(), DoctorDepartContract.View {

    /**
     * The filter panel is added before the sort panel, matching the order of the titles in
     * headers.
     */
    private val popupViews = mutableListOf<View>()
    private val headers = mutableListOf("全部科室", "综合排序")

    private val childAdapter: DepartChildrenAdapter by lazy { DepartChildrenAdapter() }
    private val parentAdapter: DepartParentAdapter by lazy { DepartParentAdapter() }
    private val sortAdapter: ListDropSortAdapter by lazy { ListDropSortAdapter() }
    private val mAdapter: DepartDoctorAdapter by lazy { DepartDoctorAdapter() }

    private val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }
    private val mSortBinding: ViewDoctorSortBinding by lazy { ViewDoctorSortBinding.inflate(layoutInflater) }
    private val mDoctorBinding: ViewDoctorListBinding by lazy { ViewDoctorListBinding.inflate(layoutInflater) }
    private val mFilterBinding: ViewDoctorFliterMenuBinding by lazy { ViewDoctorFliterMenuBinding.inflate(layoutInflater) }

    /**
     * Starts at 1, is reset by onRefreshData and is raised after every doctor response.
     */
    private var pageIndex = 1
    /**
     * Taken from the intent, then shifted by one in getDepartParent to skip the inserted "全部科室"
     * row. It is never reset, so it also steers how later parent picks set the tab title.
     */
    private var defaultIndex = 0
    /**
     * Zero means no department was passed in. That selects row 0 on load and picks the first query
     * branch.
     */
    private var departId = 0
    private var nameKeyWord = ""
    /**
     * Set only when the intent carries a hospital. The query paths check isInitialized before
     * using it.
     */
    private lateinit var mHospitalBean: HospitalBean

    override fun createPresenter(): DoctorPresenter = DoctorPresenter(this)

    override fun getBinding(): ActivityDoctorBinding = ActivityDoctorBinding.inflate(layoutInflater)

    override fun initViewEvents() {
        mBinding?.etContent?.filters = arrayOf(inputFilter)

        mSortBinding.rcvSort.adapter = sortAdapter
        mFilterBinding.rcvParent.adapter = parentAdapter
        mFilterBinding.rcvChild.adapter = childAdapter

        // Sort rows are strings. The adapter's selectOption supplies the values sent with each
        // query.
        sortAdapter.setNewInstance(mutableListOf("综合排序", "级别"))

        parentAdapter.setOnItemClickListener { _, _, position ->
            departParentSelectOptions(position)
        }
        childAdapter.setOnItemClickListener { _, _, position ->
            departChildSelectOptions(position)
        }
        sortAdapter.setOnItemClickListener { _, _, position ->
            departSortSelectOptions(position)
        }

        // The menu, adapters and listeners are set up before initData starts loading, so its
        // results have views to fill.
        setConfigPopDropMenu()

        //设置导航栏的背景颜色
        mImmersionBar.statusBarColor(R.color.c00CDAC).navigationBarColor(R.color.cF6F6F6).init()

        initData()
    }

    override fun onDestroy() {
        // Closes the drop-down menu before the activity is torn down.
        mBinding?.dropDownMenu?.closeMenu()
        super.onDestroy()
    }

    private fun initData() {
        // Missing extras leave the defaults (0) in place.
        departId = intent.getIntExtra("depart_pid_key", departId)
        defaultIndex = intent.getIntExtra("depart_index_key", defaultIndex)
        // API 33 and later use the typed getParcelableExtra; older versions fall back to the
        // deprecated form.
        val hospitalBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("hospital_info_key", HospitalBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<HospitalBean>("hospital_info_key")
        }
        if (hospitalBean != null) mHospitalBean = hospitalBean

        // Without a hospital nothing is loaded, and the screen stays empty.
        if (::mHospitalBean.isInitialized) {
            mPresenter?.asyncDepartParent(mHospitalBean.id)
            // Visibility of the child column and its divider follows departmentGanged, passed
            // negated to gone.
            mFilterBinding.viewLine.gone(!mHospitalBean.departmentGanged)
            mFilterBinding.rcvChild.gone(!mHospitalBean.departmentGanged)
        }
    }

    /** 配置 DropDownMenu 视图 ------------------------------------------------------------------ */

    private fun setConfigPopDropMenu() {
        popupViews.add(mFilterBinding.root)
        popupViews.add(mSortBinding.root)

        // The refresh layout's own load-more is off; paging runs through the adapter's
        // loadMoreModule.
        mDoctorBinding.refreshLayout.setEnableLoadMore(false)
        mDoctorBinding.refreshLayout.setOnRefreshListener {
            onRefreshData()
        }

        mDoctorBinding.rcvDoctor.adapter = mAdapter
        //上拉加载更多
        mAdapter.loadMoreModule.apply {
            // Loads the next page when the list reaches its end, even if the first page does not
            // fill the screen.
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            setOnLoadMoreListener {
                // pageIndex is not reset here, so this requests the following page.
                toRefreshOrLoadFilterDoctor()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            toDoctorInfo(position)
        }

        mBinding?.let {
            it.ibBack.setOnClickListener { finish() }
            it.dropDownMenu.setDropDownMenu(headers, popupViews, mDoctorBinding.root)
            it.dropDownMenu.setOnSwitchMenuTabListener(mOnSwitchMenuTabListener)
        }

        //键盘搜索和变更搜索
        mBinding?.etContent?.let {
            it.setOnEditorActionListener { _, p1, _ -> loadKeyBoardSearchDoctor(p1) }
            // Every text change stores the trimmed text as the keyword and reloads from page 1.
            it.textWatcher { afterTextChanged { s -> loadInputDoctorData(s.toString().trim()) } }
        }
    }

    private val mOnSwitchMenuTabListener = object : DropDownMenu.OnSwitchMenuTabListener {
        // Darkens the navigation bar while a panel is open and restores it on close.
        override fun onTabMenuClick() {
            mImmersionBar.navigationBarColor(R.color.c88888888).init()
        }

        override fun onTabMenuClose() {
            mImmersionBar.navigationBarColor(R.color.cFAFAFA).init()
        }
    }

    private fun toDoctorInfo(position: Int) {
        // Opens the doctor detail screen, passing only the doctor's imNumber.
        val item = mAdapter.getItem(position)
        val bundle = bundleOf()
        bundle.putString("doctor_im_key", item.imNumber)
        val intent = Intent(this, DoctorDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /** 科室医生下的 -------------------------------------------------------------------- */

    override fun getDepartParent(list: MutableList<DepartBean>) {
        // "全部科室" is prepended only for a non-empty list from a hospital without departmentGanged,
        // which shifts every real department down one row.
        if (list.isNotEmpty()) {
            if (!mHospitalBean.departmentGanged) {
                list.add(0, DepartBean(name = "全部科室"))
            }
        }
        parentAdapter.setNewInstance(list)

        // Ganged hospitals get no automatic selection; the user must pick a parent, which then
        // loads its children.
        if (!mHospitalBean.departmentGanged) {
            // For example, departId 7 with index 2 selects row 3, the same department after the
            // inserted row. departId 0 selects "全部科室".
            defaultIndex = if (departId == 0) 0 else defaultIndex + 1
            departParentSelectOptions(defaultIndex)
        }
    }

    private fun departParentSelectOptions(position: Int) {
        // setCheckItem marks the row and returns its bean.
        val bean = parentAdapter.setCheckItem(position)
        // A ganged parent only loads its children. The doctor list refreshes once a child is
        // picked.
        if (bean.departmentGanged) {
            mPresenter?.asyncDepartChild(bean.hId, bean.id)
        } else {
            mBinding?.let {
                // After a preselected department defaultIndex stays above zero, so every later
                // parent pick writes the title to tab 0 by index.
                if (defaultIndex > 0) {
                    it.dropDownMenu.setIndexTabText(0, bean.name)
                } else {
                    it.dropDownMenu.setTabText(bean.name)
                }
                it.dropDownMenu.closeMenu()
                //加载刷新科室下的医生
                onRefreshData()
            }
        }
    }

    override fun getDepartChild(list: MutableList<DepartBean>) {
        // The children list always gets "全部科室" at position 0, even when it is empty.
        list.add(0, DepartBean(name = "全部科室"))
        childAdapter.setNewInstance(list)
    }

    private fun departChildSelectOptions(position: Int) {
        childAdapter.setCheckItem(position)
        mBinding?.let {
            it.dropDownMenu.setTabText(childAdapter.getItem(position).name)
            it.dropDownMenu.closeMenu()
            onRefreshData()
        }
    }

    private fun departSortSelectOptions(position: Int) {
        sortAdapter.setCheckItem(position)
        mBinding?.let {
            it.dropDownMenu.setTabText(sortAdapter.getItem(position))
            it.dropDownMenu.closeMenu()
            onRefreshData()
        }
    }

    /** 科室看诊的医生 -------------------------------------------------------------------- */

    /** 监听搜索框输入变化 */
    private fun loadInputDoctorData(content: String) {
        // Typing before a hospital is known changes neither the keyword nor the list.
        if (!::mHospitalBean.isInitialized) return
        nameKeyWord = content
        onRefreshData()
    }

    /** 键盘搜索 */
    private fun loadKeyBoardSearchDoctor(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            // The keyword was already stored by the text watcher, so this repeats the search with
            // it. Returning true consumes the search action.
            loadInputDoctorData(nameKeyWord)
            return true
        }
        return false
    }

    /** 刷新允许加载更多 */
    private fun onRefreshData() {
        pageIndex = 1
        // Turns paging back on after an earlier loadMoreEnd turned it off.
        mAdapter.loadMoreModule.isEnableLoadMore = true
        toRefreshOrLoadFilterDoctor()
    }

    /** 下拉菜单 - 获取数据 */
    private fun toRefreshOrLoadFilterDoctor() {
        if (!::mHospitalBean.isInitialized) return

        // Adapter positions are sent, not department ids. Position 0 can be the inserted "全部科室"
        // row.
        val parentIndex = parentAdapter.getCheckItemPosition()
        val childIndex = childAdapter.getCheckItemPosition()
        val options = sortAdapter.selectOption()

        // The two ganged branches send the checked child position. Only a known department in a
        // non-ganged hospital sends 0, because its child column is hidden.
        if (departId == 0) {
            /**
             * 未知科室看诊的医生
             */
            mPresenter?.asyncDoctor(
                mHospitalBean.id, pageIndex, nameKeyWord,
                parentIndex, childIndex, options[1], options[0]
            )
        } else {
            /**
             * 已知科室看诊的医生
             */
            if (mHospitalBean.departmentGanged) {
                mPresenter?.asyncDoctor(
                    mHospitalBean.id, pageIndex, nameKeyWord,
                    parentIndex, childIndex, options[1], options[0]
                )
            } else {
                mPresenter?.asyncDoctor(
                    mHospitalBean.id, pageIndex, nameKeyWord,
                    parentIndex, 0, options[1], options[0]
                )
            }
        }
    }

    override fun getDepartDoctor(item: DoctorBean) {
        // The refresh spinner stops on every response, whether for a refresh or for a further
        // page.
        mDoctorBinding.refreshLayout.finishRefresh()
        // An empty first page shows a toast and removes the list's rounded white background.
        if (pageIndex == 1 && item.rows.isEmpty()) {
            ToastUtils.showShort("未找到医生信息")
            mDoctorBinding.rcvDoctor.setBackgroundResource(0)
        } else {
            mDoctorBinding.rcvDoctor.setBackgroundResource(R.drawable.shape_corner_normal5_white)
        }
        if (pageIndex == 1) {
            // Page 1 replaces the list, which clears results from earlier filters.
            mAdapter.setNewInstance(item.rows.toMutableList())
        } else {
            if (item.rows.isNotEmpty()) {
                mAdapter.addData(item.rows)
            } else {
                // 数据全部加载完毕
                mAdapter.loadMoreModule.loadMoreEnd(true)
                // 是否继续监听上拉加载
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
        }
        // The page counter rises on every response, including an empty final page.
        pageIndex++
        mAdapter.loadMoreModule.loadMoreComplete()
    }

}
