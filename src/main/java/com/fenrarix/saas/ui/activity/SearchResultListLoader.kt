package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.util.ListLoader

/**
 * Loads search results as String items, using element class type.
 */
class SearchResultListLoader(type: Class<String>) : ListLoader<String>(type)
