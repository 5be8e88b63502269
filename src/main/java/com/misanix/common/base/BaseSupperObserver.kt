/*
 * Routes each Response by code. 200 goes to onSuccess, 401 to toLogin, and any other code to
 * onErrorCode, each followed by the string onError hook. A stream error hides loading, shows a
 * message and calls the same hook.
 */
package com.misanix.common.base

import com.misanix.common.core.network.Response
import io.reactivex.observers.DisposableObserver

/**
 * @description: 请求结果观察者：成功交给 onSuccess，失败与登录过期报告给视图
 */
abstract class BaseSupperObserver<T>(
    private val view: IBaseSupperView?,
    private val isShowLoading: Boolean = true
) : DisposableObserver<Response<T>>() {

    override fun onStart() {
        if (isShowLoading) view?.showLoading()
    }

    override fun onNext(o: Response<T>) {
        when (o.code) {
            Response.CODE_SUCCESS -> onSuccess(o)
            Response.CODE_LOGIN_EXPIRED -> {
                view?.toLogin()
                // This calls the String overload, so loading is not hidden here; onComplete hides
                // it.
                onError(o.message)
            }
            else -> {
                view?.onErrorCode(o)
                onError(o.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (isShowLoading) view?.hideLoading()
        // Used when the throwable carries no message.
        val msg = e.message ?: "网络异常，请稍后重试"
        view?.showMsg(msg)
        onError(msg)
    }

    override fun onComplete() {
        if (isShowLoading) view?.hideLoading()
    }

    abstract fun onSuccess(o: Response<T>?)

    open fun onError(msg: String) {}
}
