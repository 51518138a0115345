/*
 * Holds the activity given to attach and uses it for toasts and for one reusable LoadingDialog.
 * Before attach is called, every call does nothing.
 */
package com.fenrarix.saas.widget

import android.app.Activity
import android.widget.Toast

/**
 * Shows one LoadingDialog and toasts for the activity it is attached to.
 */
class LoadingHelper {

    private var activity: Activity? = null

    private var dialog: LoadingDialog? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun showProgressDialog() {
        val host = activity ?: return
        // A finishing activity's window can no longer show a dialog.
        if (host.isFinishing) return
        if (dialog == null) dialog = LoadingDialog(host)
        dialog?.show()
    }

    fun dismissProgressDialog() {
        dialog?.dismiss()
    }

    fun toast(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
