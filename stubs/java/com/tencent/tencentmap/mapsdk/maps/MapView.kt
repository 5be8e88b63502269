// Stand-in for the Tencent Map SDK's MapView (com.tencent.tencentmap.mapsdk.maps): the vector renderer is native, so this view shows the camera and what is on the map as text.
package com.tencent.tencentmap.mapsdk.maps

import android.content.Context
import android.view.Gravity
import android.widget.TextView

class MapView(context: Context) : TextView(context) {

    val map = TencentMap(::describe)

    init {
        gravity = Gravity.CENTER
        describe()
    }

    private fun describe() {
        text = "${map.cameraTarget.latitude}, ${map.cameraTarget.longitude} (zoom ${map.zoom})\n" +
            "${map.markers.size} marker(s), ${map.circles.size} circle(s)"
    }

    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
