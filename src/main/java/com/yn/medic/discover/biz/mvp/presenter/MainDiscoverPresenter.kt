/*
 * Requests the discover menu list for a code through DiscoverModel and forwards the result to the
 * view's getHomeDiscover.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.discover.MenuDiscoverBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.MainDiscoverContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

/**
 * 发现页目录：空 code 取一级目录，否则取该目录的二级目录
 */
class MainDiscoverPresenter(baseView: MainDiscoverContract.View) :
    BaseSupperPresenter<MainDiscoverContract.View>(baseView), MainDiscoverContract.Presenter {

    private val model = DiscoverModel()

    override fun asyncParentTab(code: String) {
        val params = HashMap<String, Any>()
        params["code"] = code
        addDisposable(model.asyncParentTab(params),
            object : BaseSupperObserver<List<MenuDiscoverBean>>(baseView, false) {
                override fun onSuccess(o: Response<List<MenuDiscoverBean>>?) {
                    // A null response or null data becomes an empty list, so the view is called on
                    // every success and can clear its tabs.
                    baseView.getHomeDiscover(o?.data ?: arrayListOf())
                }
            })
    }
}
