/*
 * Sets a click action that ignores the clicked view and replaces any earlier listener.
 */
package com.fenrarix.saas.util

import android.view.View

object ClickUtils {
    fun click(view: View, action: () -> Unit) {
        view.click { action() }
    }
}
