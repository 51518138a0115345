package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * The server's reply envelope: code 200 is success, Extra may carry a route to open.
 */
class BaseRspBean<T> : BaseBean() {
    @field:JSONField(name = "Code")
    var code: Int = 0
    @field:JSONField(name = "Message")
    var message: String? = null
    @field:JSONField(name = "Data")
    var data: T? = null
    @field:JSONField(name = "Action")
    var action: String? = null
    @field:JSONField(name = "Extra")
    var extra: String? = null
}
