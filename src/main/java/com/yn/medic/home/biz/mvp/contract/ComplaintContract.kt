/*
 * Declares the complaint feature's MVP contracts: one Model is shared by three view and presenter
 * pairs, for submitting, listing by category and showing one complaint. Model calls return Rx
 * Observables of Response wrappers, while the views take the bare beans. Building the parameter
 * maps and turning a Response into a view callback is therefore the presenter implementations'
 * job.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface ComplaintContract {

    interface Model {
        fun asyncType(): Observable<Response<MutableList<ComplaintTypeBean>>>

        fun asyncComplaint(params: HashMap<String, Any>): Observable<Response<ComplaintBean>>

        fun asyncComplaintCategory(params: HashMap<String, Any>): Observable<Response<ComplaintBean>>

        fun asyncInfo(cid: Int): Observable<Response<ComplaintBean>>
    }

    interface ViewPush : IBaseSupperView {

        fun getComplaintType(result: MutableList<ComplaintTypeBean>)

        fun getComplaint(item: ComplaintBean)
    }

    interface PresenterPush {

        fun asyncType()

        /**
         * Takes the complaint type, the text and the media list. The matching Model call accepts
         * only a HashMap, so the presenter must pack these values into it.
         */
        fun asyncComplaint(type: String, content: String, result: List<MediaParamBean>)
    }

    interface ViewCategory : IBaseSupperView {

        fun getComplaintCategory(result: ComplaintBean)
    }

    interface PresenterCategory {

        /**
         * type defaults to 0, so a caller can page through results with pageIndex alone.
         */
        fun asyncComplaintCategory(pageIndex: Int, type: Int = 0)
    }

    interface ViewInfo : IBaseSupperView {

        fun getComplaintInfo(item: ComplaintBean)
    }


    interface PresenterInfo {

        fun asyncInfo(complaintId: Int)
    }
}
