package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

/** Stand-in for the analytics service's agent (analytics service, not rebuilt): no-ops. */
public final class TCAgent {
    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
    }
}
