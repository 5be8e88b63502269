// Stand-in for the ZBar scanner library (cn.bertsir.zbar): what a scan found.
package cn.bertsir.zbar

class Qr {
    class ScanResult(val content: String)
}
