/*
 * Builds the home screen as one RecyclerView over a ConcatAdapter of five section adapters, each
 * fed by a HomePresenter callback and each routing its taps to other screens. Loading starts with
 * nearbyHospital. Its result arrives in hospitalInfo, is stored in mHospital and triggers the
 * department, recommended-doctor and specialist requests, so those sections fill only after a
 * hospital arrives. Each of the four sections below the header is set to either one wrapper item
 * or an empty list, so an empty result hides that section. Pull-to-refresh repeats the whole
 * chain, and onFail shows its message in the empty view.
 */
package com.yn.medic.home.biz

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.core.ext.gone
import com.misanix.common.core.ext.visible
import com.misanix.common.core.route.ComMonCore
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.yn.medic.home.biz.adapter.DepartmentAdapter
import com.yn.medic.home.biz.adapter.HomeHeaderAdapter
import com.yn.medic.home.biz.adapter.HomeNoticeAdapter
import com.yn.medic.home.biz.adapter.HospitalDoctorAdapter
import com.yn.medic.home.biz.adapter.SpecialDoctorAdapter
import com.yn.medic.home.biz.databinding.HomeFragmentBinding
import com.yn.medic.home.biz.depart.DepartDetailActivity
import com.yn.medic.home.biz.doctor.DoctorActivity
import com.yn.medic.home.biz.expert.DoctorSpecialActivity
import com.yn.medic.home.biz.mvp.HomePresenter
import com.yn.medic.home.biz.mvp.contract.HomeContract

/**
 * 首页：附近医馆、医院动态、特色科室、推荐医生、特色专家。由宿主 activity 放入。
 */
class HomeFragment : BaseSupperFragment<HomeFragmentBinding>(), HomeContract.View {

    private val mPresenter by lazy { HomePresenter(this) }

    private val headerAdapter by lazy { HeaderAdapterProvider() }
    private val noticeAdapter by lazy { NoticeAdapterProvider() }
    private val departAdapter by lazy { DepartmentAdapter(mContext) }
    private val doctorAdapter by lazy { HospitalDoctorAdapter(mContext) }
    private val specialAdapter by lazy { SpecialDoctorAdapter(mContext) }

    /**
     * Set only by hospitalInfo. Until then startHospitalPage returns early, so department and
     * doctor taps that need a hospital do nothing.
     */
    private var mHospital: HospitalBean? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("首页", ITitleBarLayout.Position.MIDDLE)
        // Left title is set to an empty string and the right group is hidden, leaving only the
        // centred title.
        mBinding.titleBar.setTitle("", ITitleBarLayout.Position.LEFT)
        mBinding.titleBar.rightGroup.gone()
        // This placeholder stays until hospitalInfo hides the empty view or onFail replaces the
        // text with the error.
        mBinding.emptyView.tvContent.text = "数据加载中..."
        // There is no load-more. Refresh reruns initData, which restarts the whole chain from
        // nearbyHospital.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { initData() }

        // Isolated view types keep each section's view-type numbers apart, so adapters using the
        // same numbers do not share view holders.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
        mBinding.rcvHospital.layoutManager = LinearLayoutManager(mContext)
        // The order of the adapters here is the order of the sections from top to bottom.
        mBinding.rcvHospital.adapter =
            ConcatAdapter(config, headerAdapter, noticeAdapter, departAdapter, doctorAdapter, specialAdapter)

        headerAdapter.setOnItemHomeHospitalListener(mHospitalListener)
        // Header child clicks are dispatched by view id in toHospitalMenu, with the hospital bound
        // at that position.
        headerAdapter.setOnItemChildClickListener { _, v, position ->
            toHospitalMenu(v.id, headerAdapter.getItem(position))
        }
        noticeAdapter.setOnNoticeItemClickListener(object : HomeNoticeAdapter.OnNoticeItemClickListener {
            override fun onItemNotice(item: NoticeBean) {
                val intent = Intent(mContext, WebViewerActivity::class.java)
                // The notice's fullText is put under the URL key, with web type 0 and a fixed
                // title.
                intent.putExtras(bundleOf("web_type_key" to 0, "web_url_key" to item.fullText, "web_title_key" to "公告详情"))
                startActivity(intent)
            }
        })
        // Any child click in the notice section opens the full notice list, whichever child view
        // was tapped.
        noticeAdapter.setOnItemChildClickListener { _, _, _ -> ComMonCore.startActivity("NoticeActivity") }

        departAdapter.setOnItemDepartListener(object : DepartmentAdapter.OnItemDepartListener {
            override fun onItemDepart(item: DepartBean, position: Int) {
                // Department detail gets the department id, the "departId" type string and the
                // tapped index. startHospitalPage then adds the current hospital.
                startHospitalPage(DepartDetailActivity::class.java, bundleOf(
                    "depart_pid_key" to item.id, "depart_type_key" to "departId", "depart_index_key" to position))
            }
        })
        // Any child click in this section opens DoctorActivity with only the hospital added to the
        // empty bundle.
        departAdapter.setOnItemChildClickListener { _, _, _ -> startHospitalPage(DoctorActivity::class.java, bundleOf()) }

        doctorAdapter.setOnItemDoctorListener(object : HospitalDoctorAdapter.OnItemDoctorListener {
            override fun onItemDoctor(item: DoctorBean) {
                // The doctor detail page is opened by route name with the doctor's IM number.
                ComMonCore.startActivity("DoctorDetailActivity", bundleOf("doctor_im_key" to item.imNumber))
            }

            override fun onItemDoctorCall(item: DoctorBean) = toDial(item.phone)
        })
        doctorAdapter.setOnItemChildClickListener { _, _, _ -> startHospitalPage(DoctorActivity::class.java, bundleOf()) }

        specialAdapter.setOnItemSpecialDoctorListener(object : SpecialDoctorAdapter.OnItemSpecialDoctorListener {
            override fun onItemDoctorSpecial(item: DoctorBean) {
                ComMonCore.startActivity("DoctorSpecialDetailActivity", bundleOf("doctor_im_key" to item.imNumber))
            }

            override fun onItemSpecialDoctorCall(item: DoctorBean) = toDial(item.phone)
        })
        // The specialist list is opened directly and, unlike the department and doctor pages, gets
        // no hospital.
        specialAdapter.setOnItemChildClickListener { _, _, _ ->
            startActivity(Intent(mContext, DoctorSpecialActivity::class.java))
        }
    }

    override fun initData() {
        mPresenter.nearbyHospital()
    }

    /** 科室、医生页需要当前医馆 */
    private fun startHospitalPage(page: Class<*>, args: Bundle) {
        // Returns without navigating when no hospital has loaded yet.
        val hospital = mHospital ?: return
        // args is changed in place, which is why every caller passes a fresh bundle.
        args.putParcelable("hospital_info_key", hospital)
        startActivity(Intent(mContext, page).putExtras(args))
    }

    private fun toHospitalMenu(id: Int, item: HospitalBean) {
        // Ids not listed match no branch and do nothing.
        when (id) {
            R.id.tvComplaint -> ComMonCore.startActivity("ComplaintActivity", bundleOf("qr_code_key" to item))
            R.id.tvUHealth -> ComMonCore.startActivity("HomeUHealthActivity")
            R.id.tvCloud -> ComMonCore.startActivity("RecommendDoctorActivity")
            R.id.tvDrugQ -> ComMonCore.startActivity("DrugActivity")
        }
    }

    private fun toDial(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Each header intro tap maps to one IntroType, and name is passed on as intro_title_key.
     */
    private val mHospitalListener = object : HomeHeaderAdapter.OnItemHomeHospitalListener {
        override fun onHospitalFeature(item: HospitalBean, name: String) = toHospitalIntro(item, IntroType.feature, name)

        override fun onHospitalHonor(item: HospitalBean, name: String) = toHospitalIntro(item, IntroType.honor, name)

        override fun onHospitalInfo(item: HospitalBean, name: String) = toHospitalIntro(item, IntroType.content, name)

        override fun onHospitalCall(item: HospitalBean) = toDial(item.phone)

        override fun onHospitalLocation(item: HospitalBean) {
            ComMonCore.startActivity("LocalMapActivity", bundleOf("loc_lat_key" to item.latitude, "loc_lng_key" to item.longitude))
        }
    }

    /**
     * type.name passes the enum constant's name, for example IntroType.honor becomes "honor".
     */
    private fun toHospitalIntro(item: HospitalBean, type: IntroType, name: String) {
        ComMonCore.startActivity("HospitalIntroActivity", bundleOf(
            "hospital_info_key" to item, "intro_type_key" to type.name, "intro_title_key" to name))
    }

    /*医院动态*/
    override fun hospitalNotices(list: NoticeBean) {
        // A notice result with no rows hides the section. Otherwise the whole NoticeBean becomes
        // the section's single item.
        noticeAdapter.setList(if (list.rows.isEmpty()) emptyList() else listOf(list))
    }

    /*医馆信息*/
    override fun hospitalInfo(hospitalBean: HospitalBean) {
        // Stored before the follow-up requests, so taps that need the hospital work as soon as the
        // header shows.
        mHospital = hospitalBean
        mBinding.refreshLayout.finishRefresh()
        mBinding.emptyView.root.gone()
        headerAdapter.setList(listOf(hospitalBean))
        // Only these first two follow-up requests use the hospital id; the specialist request
        // passes a fixed 1.
        mPresenter.syncDepartHome(hospitalBean.id)
        mPresenter.doctorRecommend(hospitalBean.id)
        mPresenter.doctorSpecial(1)
    }

    /*专科*/
    override fun departFeature(list: List<DepartBean>) {
        // The list is wrapped into one DepartBean through departList, so the section shows one
        // item holding every department, or nothing for an empty list.
        departAdapter.setList(if (list.isEmpty()) emptyList() else listOf(DepartBean(departList = list)))
    }

    /*推荐医生*/
    override fun doctorRecommend(list: List<DoctorBean>) {
        // Wrapped the same way as departFeature, through DoctorBean.doctorList.
        doctorAdapter.setList(if (list.isEmpty()) emptyList() else listOf(DoctorBean(doctorList = list)))
    }

    /*特色专家*/
    override fun doctorSpecial(list: List<DoctorBean>) {
        // Wrapped the same way, so an empty specialist list hides the section.
        specialAdapter.setList(if (list.isEmpty()) emptyList() else listOf(DoctorBean(doctorList = list)))
    }

    /**
     * Stops the refresh indicator and shows the message in the empty view. Sections already filled
     * keep their items.
     */
    override fun onFail(msg: String) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.emptyView.tvContent.text = msg
        mBinding.emptyView.root.visible()
    }
}
