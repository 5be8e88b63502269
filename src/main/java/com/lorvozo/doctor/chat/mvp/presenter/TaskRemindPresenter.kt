/*
 * Fetches pending task reminders for the view. asyncTaskRemind sends an empty parameter map
 * through TaskRemindModel and registers the resulting stream with the base presenter via
 * addDisposable. The result list goes to getTaskRemind on success, and onFail is called on error.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.model.TaskRemindModel

import java.util.HashMap

/**
 * <p>文件描述：查询待处理事务的 Presenter 类<p>
 */
class TaskRemindPresenter(baseView: RemindContract.View)
    : BaseSupperPresenter<RemindContract.View>(baseView), RemindContract.Presenter {
    
    private val model = TaskRemindModel()
    
    override fun asyncTaskRemind() {
        // run passes the returned observable as this to addDisposable.
        model.asyncTaskRemind(HashMap<String, Any>()).run {
            addDisposable(this, object : BaseSupperObserver<Any?>(baseView) {
                override fun onSuccess(o: Response<*>?) {
                    // The payload is taken as a list of RemindBean and given to the view
                    // unchanged.
                    val data = o?.data as List<RemindBean>
                    baseView.getTaskRemind(data)
                }
                
                override fun onError(msg: String) {
                    baseView.onFail()
                }
                
            })
        }
    }
}
