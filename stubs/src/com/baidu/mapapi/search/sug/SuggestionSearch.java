// Stand-in for the Baidu Map SDK's SuggestionSearch. It answers from the stand-in's place list
// (PlaceList): places in the option's city ("北京" matches "北京市") whose name, address or district
// contains the keyword. An empty keyword matches nothing; an answer without a match has no
// suggestion list (null) and RESULT_NOT_FOUND. The answer arrives on the main looper.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() { return new SuggestionSearch(); }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) { this.listener = listener; }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (!keyword.isEmpty()) {
            for (PlaceList.Place p : PlaceList.all()) {
                if (!PlaceList.sameCity(option.city, p.city)) continue;
                if (p.key.contains(keyword) || p.address.contains(keyword) || p.district.contains(keyword)) {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = p.key;
                    info.city = p.city;
                    info.district = p.district;
                    info.address = p.address;
                    info.tag = "";
                    info.pt = p.pt;
                    result.getAllSuggestions().add(info);
                }
            }
        }
        if (result.getAllSuggestions().isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            result.allSuggestions = null;
        }
        PlaceList.deliver(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() { listener = null; }
}
