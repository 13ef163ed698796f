package com.hl.hxb.utils.map

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.BikingRouteLine

/**
 * 骑行路线覆盖物：把一条骑行路线画到地图上（路线折线加起点、终点标记）。
 * A null map or no data makes every call do nothing.
 */
class BikingRouteOverlay(private val baiduMap: BaiduMap?) {
    private var routeLine: BikingRouteLine? = null

    fun setData(line: BikingRouteLine) {
        routeLine = line
    }

    fun addToMap() {
        val map = baiduMap ?: return
        val points = routeLine?.wayPoints ?: return
        if (points.size < 2) return
        map.addOverlay(PolylineOptions().points(points).color(Color.parseColor("#3A8EE6")).width(10))
        map.addOverlay(MarkerOptions().position(points.first()))
        map.addOverlay(MarkerOptions().position(points.last()))
    }

    /**
     * 移动地图，使整条路线都在视野内。
     */
    fun zoomToSpan() {
        val map = baiduMap ?: return
        val points = routeLine?.wayPoints ?: return
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }
}
