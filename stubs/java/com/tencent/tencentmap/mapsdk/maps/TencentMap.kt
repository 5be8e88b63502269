// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps): the map's camera and the markers and circles put on it (kept in lists; no tiles are drawn).
package com.tencent.tencentmap.mapsdk.maps

import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

class TencentMap internal constructor(private val onChange: () -> Unit) {
    var cameraTarget = LatLng(0.0, 0.0)
        private set
    var zoom = 10f
        private set
    val markers = mutableListOf<MarkerOptions>()
    val circles = mutableListOf<CircleOptions>()

    fun moveCamera(update: CameraUpdate) {
        update.target?.let { cameraTarget = it }
        update.zoom?.let { zoom = it }
        onChange()
    }

    fun addMarker(options: MarkerOptions): MarkerOptions {
        markers += options
        onChange()
        return options
    }

    fun addCircle(options: CircleOptions): CircleOptions {
        circles += options
        onChange()
        return options
    }
}
