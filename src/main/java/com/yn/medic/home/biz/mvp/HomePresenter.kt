/*
 * Turns home-screen requests from the view into parameter maps, passes them to HomeModel calls,
 * and subscribes observers that send results back to the HomeContract.View. Every subscription
 * goes through addDisposable, so the base presenter keeps track of it. A nearby-hospital lookup
 * also refreshes the notice list in the same call. The three list requests only log failures and
 * do not notify the view.
 */
package com.yn.medic.home.biz.mvp

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.HomeContract
import com.yn.medic.home.biz.mvp.model.HomeModel

class HomePresenter(baseView: HomeContract.View) :BaseSupperPresenter<HomeContract.View>(baseView),HomeContract.Presenter
{
    // A single model instance serves every request from this presenter.
    private val model = HomeModel()

    override fun nearbyHospital(latitude: Double, longitude: Double)
    {
        val param = java.util.HashMap<String,Any>()
        param["latitude"] = latitude
        param["longitude"] = longitude
        // NearbyHospitalObserver handles the result; the notice request starts right after,
        // without waiting for this one to finish.
        addDisposable(model.asyncHospitalHome(param),NearbyHospitalObserver(this,baseView))
        syncHomeNotice()
    }

    override fun syncHomeNotice()
    {
        val param = java.util.HashMap<String,Any>()
        // Asks only for notices flagged with isShow = 1.
        param["isShow"] = 1
        addDisposable(model.asyncNotice(param),SyncHomeNoticeObserver(this,baseView))
    }

    override fun syncDepartHome(hId: Int)
    {
        val param = java.util.HashMap<String,Any>()
        param["hId"] = hId
        // Always requests the first page with six items per page; callers cannot choose a page.
        param["page"] = 1
        param["pageSize"] = 6
        addDisposable(model.asyncDepartHome(param),
            object : BaseSupperObserver<MutableList<DepartBean>>(baseView,false){
                override fun onError(msg: String)
                {
                    msg.logd()
                }

                override fun onSuccess(o: Response<MutableList<DepartBean>>?)
                {
                    // Casts the response data to a read-only List before handing it to the view's
                    // departFeature.
                    baseView.departFeature(o?.data as List<DepartBean>)
                }

            }
        )
    }

    override fun doctorRecommend(hId: Int, pageIndex: Int)
    {
        val param = java.util.HashMap<String,Any>()
        param["hId"] = hId
        // pageIndex is passed through unchanged as page, with twenty items per page, so the caller
        // keeps track of paging.
        param["page"] = pageIndex
        param["pageSize"] = 20
        addDisposable(model.asyncDoctorHome(param),
            object : BaseSupperObserver<MutableList<DoctorBean>>(baseView,false){
                override fun onError(msg: String)
                {
                    msg.logd()
                }

                override fun onSuccess(o: Response<MutableList<DoctorBean>>?)
                {
                    baseView.doctorRecommend(o?.data as List<DoctorBean>)
                }

            }
        )
    }

    override fun doctorSpecial(pageIndex: Int)
    {
        val param = java.util.HashMap<String,Any>()
        // Uses the same paging scheme as doctorRecommend, but without a hospital id.
        param["page"] = pageIndex
        param["pageSize"] = 20
        addDisposable(model.asyncDoctorSpecial(param),
            object : BaseSupperObserver<MutableList<DoctorBean>>(baseView,false){
                override fun onError(msg: String)
                {
                    msg.logd()
                }

                override fun onSuccess(o: Response<MutableList<DoctorBean>>?)
                {
                    baseView.doctorSpecial(o?.data as List<DoctorBean>)
                }

            }
        )
    }
}
