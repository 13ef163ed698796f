// Stand-in for the Baidu Map SDK's RoutePlanSearch. A biking search answers with one route line
// straight from the start to the end node (RESULT_NOT_FOUND when a node has no location). The answer
// arrives on the main looper.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        if (option.from == null || option.from.getLocation() == null
                || option.to == null || option.to.getLocation() == null) {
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
