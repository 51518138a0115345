package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.util.ListLoader

/**
 * Loads feedback entries as String items, using element class c.
 */
class FeedbackListLoader(c: Class<String>) : ListLoader<String>(c)
