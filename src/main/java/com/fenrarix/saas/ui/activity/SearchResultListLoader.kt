package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.util.ListLoader

/**
 * Loads search results as String items, using element class c.
 */
class SearchResultListLoader(c: Class<String>) : ListLoader<String>(c)
