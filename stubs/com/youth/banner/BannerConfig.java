package com.youth.banner;

/** Stand-in for the Banner library's styles (not served by any registry). */
public final class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
