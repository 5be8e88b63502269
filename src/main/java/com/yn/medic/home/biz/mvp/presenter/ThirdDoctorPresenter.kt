/*
 * Requests a health authorization result for ThirdContract.View through ThirdModel, sending an
 * empty parameter map. A non-null payload goes to getAuthorizeResult, and an error message is
 * passed on to onFail. A successful response with null data calls neither.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.AHealthBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.ThirdContract
import com.yn.medic.home.biz.mvp.model.ThirdModel

class ThirdDoctorPresenter(baseView: ThirdContract.View) :
    BaseSupperPresenter<ThirdContract.View>(baseView), ThirdContract.Presenter {

    private val model = ThirdModel()

    /**
     * 授权码按登录用户发放，请求不带参数
     */
    override fun asyncAuthorizeHealth() {
        addDisposable(model.asyncAuthorizeHealth(HashMap()), object : BaseSupperObserver<AHealthBean>(baseView) {
            override fun onSuccess(o: Response<AHealthBean>?) {
                o?.data?.let { baseView.getAuthorizeResult(it) }
            }

            override fun onError(msg: String) {
                baseView.onFail(msg)
            }
        })
    }
}
