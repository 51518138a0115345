/*
 * Unlike the library's SegmentTabLayout, which extends FrameLayout and throws an
 * IllegalStateException on null or empty titles, this stub extends LinearLayout and takes an empty
 * array, leaving no tabs.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for the tab layout library's segment control (not served by any registry): one text
 * segment per title, the selected one drawn blue on white, the others dark on light grey.
 */
public class SegmentTabLayout extends LinearLayout {
    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        currentTab = Math.min(currentTab, Math.max(titles.length - 1, 0));
        paint();
    }

    private void select(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        currentTab = position;
        paint();
        if (listener != null) listener.onTabSelect(position);
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == currentTab ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
            tab.setBackgroundColor(i == currentTab ? Color.WHITE : Color.parseColor("#E0E0E0"));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
