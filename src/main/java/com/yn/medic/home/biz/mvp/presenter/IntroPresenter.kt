/*
 * Fetches a hospital's intro markup for IntroContract.View through IntroModel. The request map
 * carries the hospital id and the type name, and the result goes to getXhtml.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.IntroContract
import com.yn.medic.home.biz.mvp.model.IntroModel

class IntroPresenter(baseView: IntroContract.View) :
    BaseSupperPresenter<IntroContract.View>(baseView), IntroContract.Presenter {

    private val model = IntroModel()

    /**
     * type 为 IntroType 的名字：feature 特色科室，honor 资质荣誉，content 更多资讯
     */
    override fun asyncXhtml(hId: Int, type: String) {
        val map = HashMap<String, Any>()
        map["hId"] = hId
        map["type"] = type
        addDisposable(model.asyncXhtml(map), object : BaseSupperObserver<String>(baseView) {
            override fun onSuccess(o: Response<String>?) {
                // A null response or payload becomes an empty string, so a successful request
                // always calls getXhtml and the view renders empty text.
                baseView.getXhtml(o?.data ?: "")
            }
        })
    }
}
