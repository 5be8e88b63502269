/*
 * Singleton factory usable as a function value; each invoke() call constructs and returns a fresh
 * HomeNoticeAdapter.
 */
package com.yn.medic.home.biz

import com.yn.medic.home.biz.adapter.HomeNoticeAdapter

internal object NoticeAdapterProvider : () -> HomeNoticeAdapter {
        override fun invoke(): HomeNoticeAdapter {
            return HomeNoticeAdapter()
        }
    }
