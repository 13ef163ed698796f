// Stand-in for the maker's HawkUtils (com.goodstar.base, not published): a thin singleton over the
// served Hawk (com.orhanobut.hawk), which BaseApplication sets up.
package com.goodstar.base.hawk;

import com.orhanobut.hawk.Hawk;

public class HawkUtils {
    private static final HawkUtils INSTANCE = new HawkUtils();

    public static HawkUtils getInstance() { return INSTANCE; }

    /** Null when nothing is stored under the key. */
    public <T> T getHawk(String key) { return Hawk.get(key); }

    public boolean putHawk(String key, Object value) { return Hawk.put(key, value); }

    public boolean deleteAllHawk() { return Hawk.deleteAll(); }
}
