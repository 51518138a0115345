/*
 * Holds only the status part of an order: status text plus the cancel and pay flags, which are
 * false when absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class OrderStatus : BaseBean() {
    @field:JSONField(name = "StatusTxt")
    var statusTxt: String = ""
    @field:JSONField(name = "IsCancel")
    var isCancel: Boolean = false
    @field:JSONField(name = "IsPay")
    var isPay: Boolean = false
}
