/*
 * Shows a cycling route on a Baidu map from the device's current position to the order's
 * coordinates. initView reads the order from the intent, turns on the location layer with a custom
 * icon, and then starts the location client with a callback. Each location fix moves the
 * my-location marker and starts a new biking route search toward the order. The listener receives
 * the search result, clears the map and draws the first route line, zooming to it only on the
 * first successful draw. onDestroy releases the route search and stops location updates.
 */
package com.hl.hxb.ui.address

import android.widget.Toast
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.OrderDetailsData
import com.hl.hxb.databinding.ActivityRoutePlanningBinding
import com.hl.hxb.klog.KLog
import com.hl.hxb.utils.map.BikingRouteOverlay
import com.hl.hxb.utils.map.MapUtils

/**
 * 路径规划
 */
class RoutePlanningActivity : BaseActivity() {
    private lateinit var binding: ActivityRoutePlanningBinding
    private var locationClient: LocationClient? = null
    private var mBaiduMap: BaiduMap? = null
    /**
     * Created when the activity is constructed, given its listener in initView and destroyed in
     * onDestroy.
     */
    private var mSearch = RoutePlanSearch.newInstance()
    /**
     * Stays true until the first route is drawn, so later results keep whatever camera position
     * the map has.
     */
    private var isFirstLocation = true
    /**
     * Filled in initView; until then the location callback returns without doing anything.
     */
    private var orderDetailsData: OrderDetailsData? = null
    override fun setContentView() {
        binding = ActivityRoutePlanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        // A missing extra makes this non-null cast throw, so the rest of initView assumes the
        // order exists.
        orderDetailsData = intent.getSerializableExtra(ConstantOther.FIRST_PARAM) as OrderDetailsData
        binding.qsTitleNavi.getInstance()!!.setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_recycling_address))
        // listener is a property initialised during construction, which is before initView runs,
        // so it is already set here.
        mSearch.setOnGetRoutePlanResultListener(listener)//监听
        mBaiduMap = binding.bmapView.map
        mBaiduMap?.isMyLocationEnabled = true//开启定位图层。

        // 默认模式
        replaceNormalIcon()

        locationClient = LocationClient(this)
        // The callback runs for each location the client delivers, so every fix starts a fresh
        // search and the route follows the user's movement.
        MapUtils.initLocationOption(locationClient, 3 * 1000) { location: BDLocation ->
            val orderDetailsBean = orderDetailsData ?: return@initLocationOption
            val locData = MyLocationData.Builder()
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude).build()
            // mBaiduMap is assigned above, before the location client is created, so it is set by
            // the time a fix arrives.
            mBaiduMap!!.setMyLocationData(locData)
            KLog.d("ffffffffffffff>${location.latitude}   >${location.longitude}")
            val stNode =
                PlanNode.withLocation(LatLng(location.latitude, location.longitude))
            val enNode =
                PlanNode.withLocation(LatLng(orderDetailsBean.lat, orderDetailsBean.lng))
            mSearch.bikingSearch(
                BikingRoutePlanOption().from(stNode).to(enNode).ridingType(0)
            )
        }

    }

    private val listener: OnGetRoutePlanResultListener =
        object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {}
            override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {}
            override fun onGetMassTransitRouteResult(v: MassTransitRouteResult?) {}
            override fun onGetDrivingRouteResult(driverRouteResult: DrivingRouteResult?) {}
            override fun onGetIndoorRouteResult(v: IndoorRouteResult?) {}
            override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                // The toast appears for a null result and for every error code, including the
                // ambiguous-address case handled below.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(
                        this@RoutePlanningActivity,
                        "路线规划:未找到结果",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                assert(result != null)
                if (result != null) {
                    // When the start or end address is ambiguous, the suggestions are read and the
                    // method returns without drawing anything.
                    if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                        //起终点或途经点地址有岐义，通过以下接口获取建议查询信息
                        result.suggestAddrInfo
                        return
                    }
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        // Clearing first removes the previous route overlay, so only the route
                        // from the latest fix is shown.
                        mBaiduMap?.clear()
                        val overlay = BikingRouteOverlay(mBaiduMap)
                        // Only the first returned route line is drawn.
                        overlay.setData(result.routeLines[0])
                        overlay.addToMap()
                        if (isFirstLocation) {
                            //移动到指定覆盖物处
                            overlay.zoomToSpan()
                            isFirstLocation = false
                        }
                    }
                }
            }
        }

    /**
     * Sets NORMAL mode with the direction arrow turned off and uses an asset image as the marker
     * for the user's position.
     */
    private fun replaceNormalIcon() {
        val mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
        mBaiduMap?.setMyLocationConfiguration(
            MyLocationConfiguration(
                mCurrentMode,
                false,
                BitmapDescriptorFactory.fromAssetWithDpi("icon_address_normal.png")
            )
        )
    }


    override fun initData() {
        super.initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the search instance created with the activity and then stops the location
        // client started in initView.
        mSearch.destroy()
        locationClient?.stop()
    }

}
