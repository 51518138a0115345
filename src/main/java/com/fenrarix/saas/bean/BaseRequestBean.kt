package com.fenrarix.saas.bean

/**
 * Request parameters; only params is sent, as the JSON body.
 */
class BaseRequestBean {
    val params = HashMap<String, Any?>()

    fun setParam(key: String, value: Any?) {
        params[key] = value
    }
}
