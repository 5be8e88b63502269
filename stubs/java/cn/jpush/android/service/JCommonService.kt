// Stand-in for the JPush Android client (cn.jpush.android): the service the app extends to host the push connection; it hosts none here.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
