/*
 * Keeps search keywords as a JSON array in the app preferences.
 */
package com.fenrarix.saas.util

import com.alibaba.fastjson.JSON

/**
 * The stored search keywords, newest first, each once.
 */
object SearchHistoryStore {
    /**
     * Example: with [b, a] stored, adding a gives [a, b]. The keyword moves to the front and its
     * older copy is dropped.
     */
    fun add(keyword: String) {
        save(listOf(keyword) + list().filter { it != keyword })
    }

    fun list(): List<String> = AppPreferences.prefs().getString("search_history", null)?.let { JSON.parseArray(it, String::class.java) } ?: emptyList()

    fun clear() {
        AppPreferences.prefs().edit().remove("search_history").apply()
    }

    private fun save(keywords: List<String>) {
        AppPreferences.prefs().edit().putString("search_history", JSON.toJSONString(keywords)).apply()
    }
}
