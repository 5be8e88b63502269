/*
 * Implements the home Model by extending NoticeModel, so the same object also answers asyncNotice
 * for home notices. The hospital, doctor and featured-doctor queries JSON-encode their maps with
 * createJsonRequestBody, while the department query sends its raw map. Each method returns the
 * mxxService Observable without changing it.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.yn.medic.home.biz.mvp.contract.HomeContract
import io.reactivex.Observable

/**
 * NoticeModel must stay open and keep AskParamsBody as its base, because HomeModel gets
 * createJsonRequestBody only through it.
 */
class HomeModel : NoticeModel(), HomeContract.Model {

    override fun asyncHospitalHome(params: HashMap<String, Any>): Observable<Response<HospitalBean>> {

        return MxxNetClient.mxxService
                .syncHospitalHome(createJsonRequestBody(params))
    }

    /**
     * Same service call as DepartModel.syncSearchDepart, with the map sent unencoded.
     */
    override fun asyncDepartHome(params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>> {

        return MxxNetClient.mxxService
                .syncDepartHome(params)
    }

    override fun asyncDoctorHome(params: HashMap<String, Any>): Observable<Response<MutableList<DoctorBean>>> {
        return MxxNetClient.mxxService
                .asyncDoctorHome(createJsonRequestBody(params))
    }

    override fun asyncDoctorSpecial(params: HashMap<String, Any>): Observable<Response<MutableList<DoctorBean>>> {
        return MxxNetClient.mxxService
                .asyncDoctorSpecial(createJsonRequestBody(params))
    }
}
