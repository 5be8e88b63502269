/*
 * Shows a Tencent map centred on a latitude and longitude passed in the launch intent, with a
 * marker and a filled circle at that point. initView sets privacy consent for the map and location
 * SDKs and wires the back button. initData builds the MapView in code and draws on it. Each
 * lifecycle override passes the event on to that MapView, and the null-safe calls skip it until
 * initData has created it.
 */
package com.yn.medic.home.biz.component

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.databinding.ActivityLocalMapBinding

/**
 * desc  : 本地腾讯地图展示
 */
class LocalMapActivity : BaseVBindingActivity<ActivityLocalMapBinding>() {

    private var mTencentMap: TencentMap? = null
    private var mMapView: MapView? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Consent is set to true for both SDKs unconditionally, every time this screen opens.
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true)

        mBinding.ibBack.setOnClickListener {
            onBackPressed()
        }

        ImmersionBar.with(this).statusBarColor(R.color.c00CDAC).transparentNavigationBar().init()

    }

    override fun initData() {

        // A missing extra falls back to 0.0, so without both extras the marker and circle sit at
        // latitude 0, longitude 0.
        val hospitalLat = intent.getDoubleExtra("loc_lat_key", 0.0)
        val hospitalLng = intent.getDoubleExtra("loc_lng_key", 0.0)

        val latLong = LatLng(hospitalLat, hospitalLng)

        // The view is built in code and kept in a field so the lifecycle overrides below can
        // forward events to it.
        mMapView = MapView(this)
        mBinding.flMap.addView(mMapView)

        //获取腾讯地图
        mTencentMap = mMapView?.map
        mTencentMap?.let {
            //添加目标地点到地图中心
            it.moveCamera(CameraUpdateFactory.newLatLng(latLong))
            //定义MarkerOptions，用于生成经纬度上的即时点标记
            //创建点标记(标记默认使用的是腾讯统一样式的蓝色)
            val centerMarkerOptions = MarkerOptions(latLong)
            //添加到地图上
            it.addMarker(centerMarkerOptions)
            //添加圆形区域
            it.addCircle(
                CircleOptions()
                    .center(latLong)
                    .radius(50.0)
                    .fillColor(getColor(R.color.c00CDAC))
                    .strokeColor(getColor(R.color.c00CDAC))
                    .strokeWidth(1f)
            );
            // This runs after the camera is centred, so only the zoom level changes and the target
            // point stays in the middle.
            it.moveCamera(CameraUpdateFactory.zoomTo(10f))
        }
    }

    override fun onStart() {
        super.onStart()
        mMapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mMapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity is destroyed first and the map view second.
        mMapView?.onDestroy()
    }

}
