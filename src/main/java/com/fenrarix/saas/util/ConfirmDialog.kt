/*
 * Builds an AlertDialog whose cancel and confirm buttons report to a ConfirmListener. The buttons
 * are set at construction, so the caller only has to show it.
 */
package com.fenrarix.saas.util

import android.app.AlertDialog
import android.content.Context

/**
 * A message with a cancel and a confirm button.
 */
class ConfirmDialog(context: Context, message: String, cancelText: String, confirmText: String, listener: ConfirmListener) : AlertDialog(context) {
    init {
        setMessage(message)
        // Back or an outside touch closes the dialog without calling either listener method.
        setButton(BUTTON_NEGATIVE, cancelText) { _, _ -> listener.onCancel() }
        setButton(BUTTON_POSITIVE, confirmText) { _, _ -> listener.onConfirm() }
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
