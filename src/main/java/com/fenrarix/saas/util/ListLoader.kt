package com.fenrarix.saas.util

/**
 * Base of the list loaders of the message, feedback and search-result lists.
 */
open class ListLoader<T>(type: Class<T>)
