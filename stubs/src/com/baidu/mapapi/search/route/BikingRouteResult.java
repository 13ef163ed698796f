// Stand-in for the Baidu Map SDK's BikingRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class BikingRouteResult extends SearchResult {
    private final List<BikingRouteLine> routeLines = new ArrayList<>();

    /** One line when error is NO_ERROR, else empty. */
    public List<BikingRouteLine> getRouteLines() { return routeLines; }

    /** Always null: no address is ambiguous here. */
    public SuggestAddrInfo getSuggestAddrInfo() { return null; }
}
