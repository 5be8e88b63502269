/*
 * Observer with empty callbacks that subclasses override as needed; at construction it ties itself
 * to the given Lifecycle through bindLifecycle, and errors are ignored unless onError is
 * overridden.
 */
package com.misanix.common.widget.viewer

import androidx.lifecycle.Lifecycle
import com.misanix.common.widget.viewer.utils.bindLifecycle
import io.reactivex.observers.DisposableObserver

open class ObserverAdapter<T>(lifecycle: Lifecycle): DisposableObserver<T>() {

    init {
        bindLifecycle(this, lifecycle)
    }

    override fun onNext(t: T & Any) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }
}
