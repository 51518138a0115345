package com.fenrarix.saas.util

import android.content.Context
import com.fenrarix.saas.BLApplication

/**
 * App-wide stored settings.
 */
object AppPreferences {
    /** The stored JSON of bean.Config, or null. */
    fun getConfigJson(): String? = prefs().getString("config", null)

    fun prefs() = BLApplication.getCtx().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}
