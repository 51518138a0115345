package com.scwang.smartrefresh.layout.api;

/** Stand-in for the refresh library's layout type. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
