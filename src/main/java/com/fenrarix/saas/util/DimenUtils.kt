/*
 * Converts dp to whole pixels using the system display density and rounds to the nearest pixel: at
 * density 2, 15dp gives 30.
 */
package com.fenrarix.saas.util

import android.content.res.Resources

object DimenUtils {
    /** dp to pixels. */
    fun dp(value: Float) = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
