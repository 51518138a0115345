package com.fenrarix.saas.util

import android.app.Activity
import android.os.Bundle

/**
 * Sees a page's extras before the page is created. Routes bring only plain String extras, which
 * the pages read themselves, so there is nothing to do for them here.
 */
object AppIntentHandler {
    fun handleExtras(activity: Activity, extras: Bundle?) {
    }
}
