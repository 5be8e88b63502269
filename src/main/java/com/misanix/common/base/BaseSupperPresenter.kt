/*
 * Keeps the view and every subscription started by addDisposable in one CompositeDisposable, so
 * detachView cancels all pending requests at once.
 */
package com.misanix.common.base

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * @description: presenter 基类，持有视图并统一管理请求的 Disposable
 */
open class BaseSupperPresenter<V>(baseView: V?) {

    /**
     * The unchecked cast lets a null view through as V.
     */
    @Suppress("UNCHECKED_CAST")
    val baseView: V = baseView as V

    private val compositeDisposable = CompositeDisposable()

    /**
     * 请求在 io 线程执行，结果回到主线程交给 observer
     */
    fun <T> addDisposable(observable: Observable<T>, observer: DisposableObserver<in T>) {
        compositeDisposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribeWith(observer)
        )
    }

    fun detachView() {
        // After this, disposables added later are disposed at once.
        compositeDisposable.dispose()
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Runs each task by posting it to a main-looper Handler.
         */
        private val mainThread = Schedulers.from { mainHandler.post(it) }
    }
}
