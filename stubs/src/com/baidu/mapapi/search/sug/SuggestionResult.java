// Stand-in for the Baidu Map SDK's SuggestionResult: places matching a keyword in a city.
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> allSuggestions = new ArrayList<>();

    /** Null (with RESULT_NOT_FOUND) when nothing matched, as the app's listener allows for. */
    public List<SuggestionInfo> getAllSuggestions() { return allSuggestions; }

    public static class SuggestionInfo implements Parcelable {
        /** The place's name. */
        public String key;
        public String city;
        public String district;
        public String address;
        public String tag;
        /** May be null. */
        public LatLng pt;

        public SuggestionInfo() {}

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            city = in.readString();
            district = in.readString();
            address = in.readString();
            tag = in.readString();
            if (in.readInt() == 1) pt = new LatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(address);
            dest.writeString(tag);
            dest.writeInt(pt == null ? 0 : 1);
            if (pt != null) {
                dest.writeDouble(pt.latitude);
                dest.writeDouble(pt.longitude);
            }
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel in) { return new SuggestionInfo(in); }

            @Override
            public SuggestionInfo[] newArray(int size) { return new SuggestionInfo[size]; }
        };
    }
}
