// Stand-in for MaterialRefreshLayout of the Android-MaterialRefreshLayout library (not served): a
// FrameLayout around a list. Pulling down while the list is at its top, or autoRefresh(), calls
// onRefresh; pulling up or scrolling to the end of the list calls onRefreshLoadMore. A plain
// spinner shows at the top or bottom until finishRefreshing() / finishRefreshLoadMore().
package com.cjj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class MaterialRefreshLayout extends FrameLayout {
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int pullDistance;
    private MaterialRefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public MaterialRefreshLayout(Context context) { this(context, null); }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        // No layout attributes are read here, while the library takes settings such as the wave
        // color from them.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (48 * getResources().getDisplayMetrics().density);
        header = indicator(Gravity.TOP);
        footer = indicator(Gravity.BOTTOM);
    }

    private ProgressBar indicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        bar.setTranslationZ(100); // drawn above the list
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(bar, new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL));
        return bar;
    }

    /** The indicator is always drawn over the list here. */
    public void setIsOverLay(boolean overlay) {}

    /** The wave effect is not drawn here. */
    public void setWaveShow(boolean show) {}

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
        RecyclerView list = findList(this);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    /** Starts a refresh on the main looper, as if the list had been pulled down. */
    public void autoRefresh() {
        new Handler(Looper.getMainLooper()).post(this::startRefresh);
    }

    public void finishRefreshing() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    private void startRefresh() {
        if (listener == null || refreshing || loadingMore) return;
        refreshing = true;
        header.setVisibility(VISIBLE);
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        if (listener == null || refreshing || loadingMore) return;
        loadingMore = true;
        footer.setVisibility(VISIBLE);
        listener.onRefreshLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (listener == null || refreshing || loadingMore) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            View target = scrollTarget();
            if (dy > touchSlop && !target.canScrollVertically(-1)) return true;
            if (dy < -touchSlop && !target.canScrollVertically(1)) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The content stays still during the drag; the library moves the list with the finger and
        // grows its wave header.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            View target = scrollTarget();
            if (dy > pullDistance && !target.canScrollVertically(-1)) startRefresh();
            else if (dy < -pullDistance && !target.canScrollVertically(1)) startLoadMore();
        }
        return true;
    }

    /** The list inside, else the first content child, else this layout. */
    private View scrollTarget() {
        View list = findList(this);
        if (list != null) return list;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return this;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
