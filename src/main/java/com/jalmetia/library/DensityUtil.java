package com.jalmetia.library;

import android.content.Context;

/**
 * Size conversions for CodeEditView.
 */
public class DensityUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * CodeEditView passes the result to TextView.setTextSize, which takes sp, so the value is kept.
     */
    public static float toTextSize(Context context, int size) {
        return size;
    }
}
