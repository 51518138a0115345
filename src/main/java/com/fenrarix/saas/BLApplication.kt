/*
 * Publishes the Application as the process-wide Context behind getCtx, enables XLog only in debug
 * builds and registers the route rules with the router configuration. ctx is set first so that
 * later startup code can already call getCtx.
 */
package com.fenrarix.saas

import android.app.Application
import android.content.Context
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.garrotra.nonview.router.RouterConfiguration
import com.garrotra.router.RouterRuleCreator

class BLApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ctx = this
        XLog.init(if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.NONE)
        RouterConfiguration.get().addRouteCreator(RouterRuleCreator())
    }

    companion object {
        /**
         * This is lateinit, so calling getCtx before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var ctx: Context

        @JvmStatic
        fun getCtx(): Context = ctx
    }
}
