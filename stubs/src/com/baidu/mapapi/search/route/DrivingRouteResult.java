// Stand-in for the Baidu Map SDK's DrivingRouteResult (never produced here; only biking routes are searched).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {
}
