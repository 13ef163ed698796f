// Stand-in for the Baidu Map SDK's RoutePlanSearch. A biking search answers with one route line
// straight from the start to the end node (RESULT_NOT_FOUND when a node has no location, or when the
// nodes lie more than 100 km apart in a straight line, the SDK's limit for biking routes). The answer
// arrives on the main looper.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        if (option.from == null || option.from.getLocation() == null
                || option.to == null || option.to.getLocation() == null
                || DistanceUtil.getDistance(option.from.getLocation(), option.to.getLocation()) > 100_000) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.getRouteLines().add(new BikingRouteLine(option.from.getLocation(), option.to.getLocation()));
        }
        PlaceList.deliver(() -> {
            if (listener != null) listener.onGetBikingRouteResult(result);
        });
        return true;
    }

    public void destroy() { listener = null; }
}
