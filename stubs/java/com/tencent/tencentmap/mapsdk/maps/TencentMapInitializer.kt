// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps): the privacy consent recorded before a map is made.
package com.tencent.tencentmap.mapsdk.maps

object TencentMapInitializer {
    var agreePrivacy = false
        private set

    @JvmStatic
    fun setAgreePrivacy(agree: Boolean) {
        agreePrivacy = agree
    }
}
