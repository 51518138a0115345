package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.util.ListLoader

/**
 * Loads messages as String items, using element class c.
 */
class MessageListLoader(c: Class<String>) : ListLoader<String>(c)
