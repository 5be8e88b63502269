// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps): a point on the map.
package com.tencent.tencentmap.mapsdk.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
