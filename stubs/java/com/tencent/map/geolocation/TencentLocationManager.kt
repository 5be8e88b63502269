// Stand-in for the Tencent Location SDK (com.tencent.map.geolocation): only the privacy consent the app records; no location is sought.
package com.tencent.map.geolocation

object TencentLocationManager {
    var userAgreePrivacy = false
        private set

    @JvmStatic
    fun setUserAgreePrivacy(agree: Boolean) {
        userAgreePrivacy = agree
    }
}
