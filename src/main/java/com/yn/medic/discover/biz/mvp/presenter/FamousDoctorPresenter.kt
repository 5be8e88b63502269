/*
 * Loads one doctor's profile by imNumber and reports to the view: getDoctorInfo on success,
 * onFailData on error.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.FamousDoctorContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

/**
 * 名医资料
 */
class FamousDoctorPresenter(baseView: FamousDoctorContract.View) :
    BaseSupperPresenter<FamousDoctorContract.View>(baseView), FamousDoctorContract.Presenter {

    private val model = DiscoverModel()

    override fun asyncDoctorInfo(imNumber: String) {
        val params = HashMap<String, Any>()
        // imNumber is the only parameter, and DiscoverModel sends it as an md5 map.
        params["imNumber"] = imNumber
        addDisposable(model.asyncDoctorInfo(params),
            object : BaseSupperObserver<NoteDoctorBean>(baseView, false) {
                override fun onSuccess(o: Response<NoteDoctorBean>?) {
                    // Null data becomes an empty NoteDoctorBean, so the view never receives null.
                    baseView.getDoctorInfo(o?.data ?: NoteDoctorBean())
                }

                override fun onError(msg: String) {
                    baseView.onFailData()
                }
            })
    }
}
