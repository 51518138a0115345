/*
 * A route action that closes whatever page AppActivityManager reports as current.
 */
package com.fenrarix.saas.route.action

import android.content.Context
import android.os.Bundle
import com.fenrarix.saas.util.AppActivityManager
import com.garrotra.nonview.router.route.ActionSupport

/**
 * blxz://action/close_current_page: finishes the page on top.
 */
class CloseCurrentPageAction : ActionSupport() {
    override fun onRouteTrigger(context: Context, bundle: Bundle) {
        // The context and bundle are ignored. If no activity is current, the safe call makes this
        // do nothing.
        AppActivityManager.getInstance().currentActivity()?.finish()
    }
}
