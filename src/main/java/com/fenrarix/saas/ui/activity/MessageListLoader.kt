package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.util.ListLoader

/**
 * Loads messages as String items, using element class type.
 */
class MessageListLoader(type: Class<String>) : ListLoader<String>(type)
