// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull to refresh / load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Hosts one content view. Pulling down while the content is at its top starts a refresh, pulling
 * up while it is at its end starts a load-more; the content follows the finger and springs back.
 * One operation runs at a time, until a finish call ends it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean noMoreData;
    private int state = IDLE;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = DensityUtil.dp2px(60);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Returns to idle at once and also ends a running load-more, since one state covers both
        // operations; the library animates its header back before the refresh counts as finished.
        state = IDLE;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        state = IDLE;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        state = IDLE;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == IDLE && Math.abs(dy) > touchSlop) {
                    // Load-more starts only from a pull past the trigger distance, whereas the
                    // library by default also loads more by itself when the content is scrolled to
                    // its end.
                    if (dy > 0 && canRefresh()) {
                        dragDirection = 1;
                    } else if (dy < 0 && canLoadMore()) {
                        dragDirection = -1;
                    }
                }
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        // No header or footer view is drawn and only the content moves, unlike the library, which
        // shows a header above the content while refreshing and a footer below it while loading.
        View content = getChildAt(0);
        float pulled = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The content follows the finger at half speed, only in the pulled direction.
                if (content != null) {
                    content.setTranslationY(dragDirection > 0 ? Math.max(pulled, 0) : Math.min(pulled, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.animate().translationY(0).setDuration(200).start();
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(pulled) >= triggerDistance) {
                    if (dragDirection > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                dragDirection = 0;
                break;
        }
        return true;
    }

    private boolean canRefresh() {
        View target = scrollTarget(getChildAt(0));
        return enableRefresh && target != null && !target.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        View target = scrollTarget(getChildAt(0));
        if (target == null || noMoreData || onLoadMoreListener == null || target.canScrollVertically(1)) {
            return false;
        }
        // Content that does not fill the layout can't scroll either way.
        return enableLoadMoreWhenContentNotFull || target.canScrollVertically(-1);
    }

    private void startRefresh() {
        state = REFRESHING;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else {
            state = IDLE;
        }
    }

    private void startLoadMore() {
        state = LOADING;
        onLoadMoreListener.onLoadMore(this);
    }

    /**
     * The scrolling view inside the content (the content itself when none is found).
     */
    private static View scrollTarget(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() != View.VISIBLE) {
                continue;
            }
            View child = scrollTarget(group.getChildAt(i));
            if (child instanceof ScrollingView || child instanceof AbsListView || child instanceof ScrollView) {
                return child;
            }
        }
        return view;
    }
}
