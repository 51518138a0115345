/*
 * An empty reply type with no fields beyond what BaseBean gives it.
 */
package com.fenrarix.saas.bean

class HotWord : BaseBean()
