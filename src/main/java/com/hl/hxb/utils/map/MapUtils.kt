/*
 * Starts location updates on a supplied client and passes each fix to a caller-supplied function.
 * initLocationOption wraps the callback in the nested listener, registers it, and builds an option
 * set: high accuracy, bd09ll coordinates, the given request interval, address, description and
 * nearby-POI data, and GPS on. It then applies the options and starts the client. If the client is
 * null, nothing is registered, configured or started.
 */
package com.hl.hxb.utils.map

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

class MapUtils {

    companion object {

        /**
         * scanSpan is the interval between location requests in milliseconds. The default callback
         * ignores every result.
         */
        fun initLocationOption(
            locationClient: LocationClient?,
            scanSpan: Int,
            callbacks: ((location: BDLocation) -> Unit) = {}
        ) {
            val locationListener =
                MyLocationListener(callbacks)
            val locationOption = LocationClientOption()
            // The listener is registered before start() so the first result after starting reaches
            // the callback.
            locationClient?.registerLocationListener(locationListener)
            //LocationMode.Hight_Accuracy：高精度；
            locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            locationOption.coorType = "bd09ll"
            //bd09ll：百度经纬度坐标；
            locationOption.setScanSpan(scanSpan)//可选，设置发起定位请求的间隔，int类型，单位ms
            locationOption.setIsNeedAddress(true)
            //可选，设置是否需要地址信息
            locationOption.setIsNeedLocationDescribe(true)
            //可选，设置是否需要位置描述信息
            locationOption.setNeedDeviceDirect(false)
            //可选，设置是否需要设备方向
            locationOption.setLocationNotify(true)
            // With this set, stopping the client does not kill the location SDK's process.
            locationOption.setIgnoreKillProcess(true)
            //可选，设置是否在stop的时候杀死定位SDK的进程
            locationOption.setIsNeedLocationDescribe(true)
            //可选，是否需要位置描述信息
            locationOption.setIsNeedLocationPoiList(true)
            //可选，是否需要周边POI信息
            locationOption.SetIgnoreCacheException(false)
            locationOption.setOpenGps(true)
            //可选，设置是否开启gps
            locationOption.setIsNeedAltitude(false)
            //可选，设置是否需要海拔高度信息
            locationClient?.setLocOption(locationOption)
            //设置locationClientOption
            locationClient?.start()
        }

    }

    /**
     * Holds only the function and calls it once for each delivered location.
     */
    class MyLocationListener(var call: ((location: BDLocation) -> Unit) = {}) :
        BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            call(location)
        }
    }
}
