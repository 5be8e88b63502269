// Stand-in for the ZBar scanner library (cn.bertsir.zbar): how the scan screen looks and what it scans.
package cn.bertsir.zbar

class QrConfig private constructor(
    val scanLineStyle: Int,
    val doubleEngine: Boolean,
    val scanType: Int,
    val scanViewType: Int
) {
    class Builder {
        private var scanLineStyle = 0
        private var doubleEngine = false
        private var scanType = 0
        private var scanViewType = 0

        fun setScanLineStyle(style: Int) = apply { scanLineStyle = style }
        fun setDoubleEngine(double: Boolean) = apply { doubleEngine = double }
        fun setScanType(type: Int) = apply { scanType = type }
        fun setScanViewType(type: Int) = apply { scanViewType = type }
        fun create() = QrConfig(scanLineStyle, doubleEngine, scanType, scanViewType)
    }
}
