/*
 * Builds a ConfirmDialog without showing it, so the caller must call show() on the returned
 * Dialog.
 */
package com.fenrarix.saas.util

import android.app.Dialog
import android.content.Context

object DialogUtils {
    /** The caller shows the returned dialog. */
    fun showConfirmDialog(context: Context, message: String, cancelText: String, confirmText: String, listener: ConfirmDialog.ConfirmListener): Dialog =
            ConfirmDialog(context, message, cancelText, confirmText, listener)
}
