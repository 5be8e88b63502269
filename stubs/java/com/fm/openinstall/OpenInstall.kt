// Stand-in for the OpenInstall SDK (com.fm.openinstall): install attribution is a remote service, so nothing is sent.
package com.fm.openinstall

import android.content.Context

object OpenInstall {
    @JvmStatic
    fun preInit(context: Context) {
    }
}
