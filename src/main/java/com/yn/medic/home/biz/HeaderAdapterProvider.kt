/*
 * Singleton factory usable as a function value; each invoke() call constructs and returns a fresh
 * HomeHeaderAdapter.
 */
package com.yn.medic.home.biz

import com.yn.medic.home.biz.adapter.HomeHeaderAdapter

internal object HeaderAdapterProvider : () -> HomeHeaderAdapter {
        override fun invoke(): HomeHeaderAdapter {
            return HomeHeaderAdapter()
        }
    }
