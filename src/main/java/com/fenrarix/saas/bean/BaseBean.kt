/*
 * An empty open base class that the parsed reply types extend; it declares no members of its own.
 */
package com.fenrarix.saas.bean

open class BaseBean
