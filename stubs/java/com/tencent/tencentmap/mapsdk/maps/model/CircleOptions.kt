// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps): a circle to draw on the map.
package com.tencent.tencentmap.mapsdk.maps.model

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set
    var fillColor = 0
        private set
    var strokeColor = 0
        private set
    var strokeWidth = 0f
        private set

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
}
