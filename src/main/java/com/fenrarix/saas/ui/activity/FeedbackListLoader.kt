package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.util.ListLoader

/**
 * Loads feedback entries as String items, using element class type.
 */
class FeedbackListLoader(type: Class<String>) : ListLoader<String>(type)
