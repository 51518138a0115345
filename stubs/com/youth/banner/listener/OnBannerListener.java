package com.youth.banner.listener;

/** Stand-in for the Banner library's click listener; position counts from 0. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
