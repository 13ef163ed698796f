// Stand-in for the Baidu Map SDK's GeoCoder. Reverse geocoding answers with the province, city and
// district of the nearest place in the stand-in's place list (PlaceList) within 50 km, else with
// RESULT_NOT_FOUND. The answer arrives on the main looper.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    private static final double NEAR_METERS = 50_000;

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        PlaceList.Place nearest = null;
        double best = NEAR_METERS;
        for (PlaceList.Place p : PlaceList.all()) {
            double d = DistanceUtil.getDistance(option.location, p.pt);
            if (d >= 0 && d <= best) { best = d; nearest = p; }
        }
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = nearest.province;
            detail.city = nearest.city;
            detail.district = nearest.district;
            result.setAddressDetail(detail);
        }
        PlaceList.deliver(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }
}
