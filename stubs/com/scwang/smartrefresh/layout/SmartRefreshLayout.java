package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the refresh library's layout (not served by any registry): wraps one child; a pull
 * down while the child is at its top starts a refresh, which lasts until finishRefresh().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        // Unlike the library, which shows a header and moves the content during the pull, this
        // stub draws nothing and only starts a refresh on release after a drag past a quarter of
        // its height.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > getHeight() / 4f
                && (child == null || !child.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
        return true;
    }
}
