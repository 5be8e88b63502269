package com.misanix.common.widget.viewer.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.disposables.Disposable

/**
 * 订阅跟随生命周期：lifecycle 走到 ON_DESTROY 时自动 dispose
 */
fun bindLifecycle(disposable: Disposable, lifecycle: Lifecycle) {
    // If the lifecycle is already destroyed when this is called, the observer receives no
    // ON_DESTROY, so dispose is not called from here.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer removes itself before disposing, so the lifecycle no longer holds
                // it.
                lifecycle.removeObserver(this)
                disposable.dispose()
            }
        }
    })
}
