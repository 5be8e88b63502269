/*
 * Fetches the list of complaint types and submits a complaint through ComplaintModel. Each stream
 * is registered with addDisposable, so its subscription is tied to this presenter. A
 * BaseSupperObserver callback casts the response data and hands it to the view: a list of
 * ComplaintTypeBean for the types, or a ComplaintBean for the submission.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.model.ComplaintModel

class ComplaintPresenter(baseView: ComplaintContract.ViewPush) :
    BaseSupperPresenter<ComplaintContract.ViewPush>(baseView), ComplaintContract.PresenterPush {

    private val model = ComplaintModel()

    override fun asyncType() {
        addDisposable(model.asyncType(), object :
            BaseSupperObserver<Any?>(baseView, true) {
            override fun onSuccess(o: Response<*>?) {
                baseView.getComplaintType(o?.data as MutableList<ComplaintTypeBean>)
            }

            override fun onError(msg: String) {
            }

        })
    }

    override fun asyncComplaint(type: String, content: String, result: List<MediaParamBean>) {
        val map = HashMap<String, Any>()

        map["content"] = content
        map["type"] = type
        // The whole media list is stored as one value under "image", next to the content and type
        // strings, and sent in a single request map.
        map["image"] = result

        addDisposable(model.asyncComplaint(map), object :
            BaseSupperObserver<Any?>(baseView) {
            override fun onSuccess(o: Response<*>?) {
                baseView.getComplaint(o?.data as ComplaintBean)
            }

            override fun onError(msg: String) {
                msg.logd()
            }

        })
    }
}
