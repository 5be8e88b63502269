/*
 * Shows one department's introduction and its doctor list. The department id, type key, index and
 * hospital come from the intent. The presenter is asked to load the data, and its callback
 * getDepartInfo fills the text and the adapter. Tapping a doctor row opens the doctor detail
 * screen, and a child-view click leads toward dialling that doctor. "More" opens the full doctor
 * list with the same id, index and hospital. callTel carries the number across the asynchronous
 * CALL_PHONE request so the grant callback can finish the dial.
 */
package com.yn.medic.home.biz.depart

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DepartDetailBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.util.spmm.SpMMKVUtils
import com.yn.medic.home.biz.adapter.DepartDoctorAdapter
import com.yn.medic.home.biz.databinding.ActivityDepartDetailBinding
import com.yn.medic.home.biz.doctor.DoctorActivity
import com.yn.medic.home.biz.doctor.DoctorDetailActivity
import com.yn.medic.home.biz.mvp.contract.DepartInfoContract
import com.yn.medic.home.biz.mvp.presenter.DepartSecondPresenter
import com.yn.medic.home.biz.utils.DialogUtil
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

/**
 * desc  : 科室信息页面，包括科室简介和对应的医生列表
 */
class DepartDetailActivity :
        BaseSupperActivity<DepartSecondPresenter, ActivityDepartDetailBinding>(),
        DepartInfoContract.View {

    /**
     * This stays 0 if the intent lacks the extra, and it is passed on unchanged to DoctorActivity.
     */
    private var departId = 0
    private var defaultDepartIndex = 0
    private var mDepartInfo: DepartBean? = null
    private var mHospitalBean: HospitalBean? = null


    override fun createPresenter(): DepartSecondPresenter {
        return DepartSecondPresenter(this)
    }

    override fun getBinding(): ActivityDepartDetailBinding {
        return ActivityDepartDetailBinding.inflate(layoutInflater)
    }

    private val mAdapter: DepartDoctorAdapter by lazy { DepartDoctorAdapter() }

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            tvMore.clickWithTrigger { toDoctorDepartMore() }
            rcvDoctor.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            toDoctorDetail(position)
        }
        // Every child-view click in a row is treated as a call request for that row's phone
        // number.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            toDoctorCall(position)
        }

        intent.apply {
            departId = getIntExtra("depart_pid_key", departId)
            // Loading starts only when the type key is present; without it the intro and doctor
            // list stay empty.
            getStringExtra("depart_type_key")?.let { itemKey ->
                mPresenter?.syncDepartInfo(departId, itemKey)
            }

            defaultDepartIndex = getIntExtra("depart_index_key", defaultDepartIndex)

            // API 33 and above use the typed overload, while older releases use the untyped one.
            val hospitalBean: HospitalBean? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra("hospital_info_key", HospitalBean::class.java)
                } else {
                    getParcelableExtra("hospital_info_key")
                }

            // A missing hospital leaves mHospitalBean null, which makes the "more" button do
            // nothing.
            if (hospitalBean != null) {
                mHospitalBean = hospitalBean
            }
        }
    }

    /**
     * This holds the number being dialled so mEasyPermissionResult can retry with it after the
     * grant.
     */
    private var callTel = ""


    /**
     * Once the CALL_PHONE request is granted, callTel goes the way checkCallPermission takes with
     * the permission held: the dialer, or the basic-info dialog for visitors.
     */
    private val mEasyPermissionResult = object : EasyPermissionResult() {
        override fun onPermissionsAccess(requestCode: Int) {
            ToastUtils.showShort("电话权限授权成功")
            checkCallPermission(callTel)
        }
    }


    private fun toDoctorCall(position: Int) {
        checkCallPermission(mAdapter.getItem(position).phone)
    }

    private fun checkCallPermission(mCallTel: String) {
        callTel = mCallTel
        if (EasyPermissionHelper.getInstance().hasPermission(Manifest.permission.CALL_PHONE)) {
            // The role is compared by enum name. Visitors get the basic-info dialog instead of the
            // dialer, even when the permission is held.
            if (SpMMKVUtils.getString("user_role") == UserRole.VISITOR.name){
                DialogUtil.showBasicInfoDialog(this)
                return
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mCallTel")));
        } else {
            requestCallPermission()
        }
    }


    private fun requestCallPermission() {
        // The grant is reported through mEasyPermissionResult, which re-enters checkCallPermission
        // with callTel.
        EasyPermission.build().mRequestCode(30001)
            .mPerms(Manifest.permission.CALL_PHONE)
            .setAutoOpenAppDetails(false)
            .mAlertInfo(
                PermissionAlertInfo(
                    "需要申请通话权限",
                    "你的手机没有授权医小信医生获得通话权限，开启后将用于手机拨号功能，不会自动拨出，拒绝或取消授权不影响使用其他服务"
                )
            ).mResult(mEasyPermissionResult).requestPermission()
    }

    private fun toDoctorDetail(position: Int) {
        val mDoctorBean = mAdapter.getItem(position)
        val detailIntent = Intent(this, DoctorDetailActivity::class.java)
        // Only the doctor's IM number is passed, so the detail screen has to resolve everything
        // else from it.
        detailIntent.putExtras(bundleOf("doctor_im_key" to mDoctorBean.imNumber))
        startActivity(detailIntent)
    }

    private fun toDoctorDepartMore() {
        // Without hospital data the tap is ignored silently.
        if (mHospitalBean == null) return
        val moreIntent = Intent(this, DoctorActivity::class.java)
        moreIntent.putExtras(
            bundleOf(
                "depart_pid_key" to departId,
                "depart_index_key" to defaultDepartIndex,
                "hospital_info_key" to mHospitalBean!!
            )
        )
        startActivity(moreIntent)
    }

    override fun getDepartInfo(item: DepartDetailBean) {
        mDepartInfo = item.departmentdata
        // The regex removes every whitespace character, including spaces inside sentences; for
        // example "A b\nc" becomes "Abc".
        mBinding?.tvContent?.setContent(
            item.departmentdata.intro.replace(Regex("\\s"), "")
        )
        // The doctor list replaces whatever the adapter held before, using a new mutable copy of
        // doctordata.
        mAdapter.setNewInstance(item.doctordata.toMutableList())
    }


}
