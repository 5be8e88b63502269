// Stand-in for the ZBar scanner library (cn.bertsir.zbar): opens the scan screen and hands its text to the callback.
package cn.bertsir.zbar

import android.app.Activity
import android.content.Intent

class QrManager private constructor() {

    fun interface OnScanResultCallback {
        fun onScanSuccess(result: Qr.ScanResult)
    }

    var config: QrConfig? = null
        private set
    internal var callback: OnScanResultCallback? = null

    fun init(config: QrConfig) = apply { this.config = config }

    fun startScan(activity: Activity, title: String, callback: OnScanResultCallback) {
        this.callback = callback
        activity.startActivity(Intent(activity, QRActivity::class.java).putExtra(QRActivity.EXTRA_TITLE, title))
    }

    companion object {
        private val instance = QrManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
