/*
 * Holds the OrderId and Code that fastjson maps from a reply; each stays null when its key is
 * missing.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Apply : BaseBean() {
    @field:JSONField(name = "OrderId")
    var orderId: String? = null
    @field:JSONField(name = "Code")
    var code: String? = null
}
