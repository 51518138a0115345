package com.fenrarix.saas.http

import com.fenrarix.saas.BLApplication
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.toast

/**
 * Acts on a reply that is not a success: shows the server's message and opens the route in extra.
 */
object ActionDispatcher {
    fun dispatch(action: String?, message: String?, extra: String?) {
        if (!message.isNullOrEmpty()) {
            toast(message)
        }
        Router.build(extra).navigate(BLApplication.getCtx())
    }
}
