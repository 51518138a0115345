package com.flyco.tablayout.listener;

/** Stand-in for the tab layout library's listener: a new tab, or the current one again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
