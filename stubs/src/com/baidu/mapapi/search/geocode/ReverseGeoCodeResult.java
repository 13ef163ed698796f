// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the province, city and district of a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    private AddressComponent addressDetail;

    /** Null when error is not NO_ERROR. */
    public AddressComponent getAddressDetail() { return addressDetail; }

    void setAddressDetail(AddressComponent detail) { addressDetail = detail; }
}
