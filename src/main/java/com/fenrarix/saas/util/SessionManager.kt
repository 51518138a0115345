package com.fenrarix.saas.util

/**
 * Forgets what was stored for the user who logs out: cached report lists and search history.
 */
object SessionManager {
    fun clear() {
        ReportDataCache.clear()
        SearchHistoryStore.clear()
    }
}
