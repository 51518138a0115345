package com.fenrarix.saas.prefs

/**
 * The key that signs login and backlog requests. Its value is not part of the source.
 */
object AppKeys {
    const val appKey = ""
}
