package com.fenrarix.saas.router

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment

/**
 * Opens a route of the route table (com.garrotra.router.RouterRuleCreator): a page with its query
 * parameters as String extras, an action, or an http(s) page. An empty or unknown route does
 * nothing.
 */
object Router {
    fun build(url: String?) = RouteRequest(url)
}

fun String?.build() = Router.build(this)

class RouteRequest(private val url: String?) {
    private var bundle: Bundle? = null
    private var requestCode = -1

    fun withBundle(bundle: Bundle) = apply { this.bundle = bundle }

    fun withRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

    fun navigate(context: Context?) {
        context?.let { create().open(it) }
    }

    /** From a Fragment, so that a request code reports back to its onActivityResult. */
    fun navigate(fragment: Fragment) {
        create().open(fragment)
    }

    private fun create() = com.garrotra.nonview.router.Router.create(url).addExtras(bundle).requestCode(requestCode)
}
