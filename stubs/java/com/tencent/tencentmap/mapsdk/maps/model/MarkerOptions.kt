// Stand-in for the Tencent Map SDK (com.tencent.tencentmap.mapsdk.maps): a marker to put on the map.
package com.tencent.tencentmap.mapsdk.maps.model

class MarkerOptions(val position: LatLng)
