// Stand-in for MaterialRefreshListener of the Android-MaterialRefreshLayout library (not served).
package com.cjj;

public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {}
}
