// Stand-in for the ZBar scanner library (cn.bertsir.zbar): the scan screen. There is no camera decoding here:
// the scanned text can come with the intent (EXTRA_TEXT), as a test or another app hands it in.
package cn.bertsir.zbar

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class QRActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = intent.getStringExtra(EXTRA_TITLE)
            gravity = Gravity.CENTER
        })
        intent.getStringExtra(EXTRA_TEXT)?.let { onScanned(it) }
    }

    private fun onScanned(text: String) {
        QrManager.getInstance().callback?.onScanSuccess(Qr.ScanResult(text))
        finish()
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_TEXT = "scan_text"
    }
}
