// Part of the Baidu Map SDK stand-in (no such class in the SDK): the small place list that
// suggestions and reverse geocoding answer from. Points are BD09LL, close to the real places; a
// district-wide entry has no point, as the SDK's suggestions for an area have none.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    public static final class Place {
        public final String province, city, district, key, address;
        public final LatLng pt;

        Place(String line) {
            String[] f = line.split("\\|", -1);
            province = f[0]; city = f[1]; district = f[2]; key = f[3]; address = f[4];
            pt = f[5].isEmpty() ? null : new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }
    }

    // province|city|district|key (place name)|address|lat|lng (lat and lng empty: no point)
    private static final String[] LINES = {
            "北京市|北京市|东城区|天安门广场|东长安街|39.915119|116.403963",
            "北京市|北京市|东城区|王府井|王府井大街|39.921000|116.417100",
            "北京市|北京市|海淀区|中关村|中关村大街|39.989700|116.322500",
            "北京市|北京市|朝阳区|三里屯|三里屯路|39.943000|116.461900",
            "北京市|北京市|丰台区|北京西站|莲花池东路118号|39.901000|116.327800",
            "北京市|北京市|丰台区|北京南站|永外大街车站路12号|39.871300|116.385200",
            "上海市|上海市|黄浦区|外滩|中山东一路|31.246000|121.496900",
            "上海市|上海市|黄浦区|人民广场|人民大道|31.237700|121.479900",
            "上海市|上海市|浦东新区|东方明珠|世纪大道1号|31.245700|121.506400",
            "上海市|上海市|徐汇区|徐家汇|虹桥路1号|31.201000|121.443600",
            "上海市|上海市|闵行区|上海虹桥站|申贵路1500号|31.200600|121.326500",
            "广东省|广州市|海珠区|广州塔|阅江西路222号|23.112800|113.330900",
            "广东省|广州市|越秀区|北京路步行街|北京路|23.131000|113.275500",
            "广东省|广州市|越秀区|广州火车站|环市西路159号|23.155000|113.264500",
            "广东省|广州市|天河区|天河城|天河路208号|23.138000|113.329500",
            "广东省|广州市|番禺区|广州南站|石壁街道南站北路|22.994000|113.275500",
            "浙江省|杭州市|西湖区|西湖|龙井路1号|30.252000|120.152500",
            "浙江省|杭州市|西湖区|灵隐寺|法云弄1号|30.247000|120.107500",
            "浙江省|杭州市|拱墅区|武林广场|武林广场1号|30.277000|120.170500",
            "浙江省|杭州市|上城区|杭州站|环城东路1号|30.250000|120.189500",
            "浙江省|杭州市|上城区|杭州东站|天城路1号|30.297000|120.219500",
            "浙江省|杭州市|余杭区|余杭区|余杭区||",
    };

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            places = new ArrayList<>();
            for (String line : LINES) places.add(new Place(line));
        }
        return places;
    }

    /** "北京" and "北京市" name the same city. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && strip(a).equals(strip(b));
    }

    private static String strip(String city) {
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /** Search answers arrive later on the main looper, as from a network service. */
    public static void deliver(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private PlaceList() {}
}
