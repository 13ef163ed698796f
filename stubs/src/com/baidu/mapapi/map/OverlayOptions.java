// Stand-in for the Baidu Map SDK's OverlayOptions: what BaiduMap.addOverlay keeps.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
