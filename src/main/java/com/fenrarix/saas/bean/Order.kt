/*
 * An order as listed: ids, titles, status text, the fee as text, the IsCancel and IsPay flags and
 * a route. OrderStatus uses the same StatusTxt, IsCancel and IsPay keys.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Order : BaseBean() {
    @field:JSONField(name = "OrderId")
    var orderId: String = ""
    @field:JSONField(name = "Code")
    var code: String = ""
    @field:JSONField(name = "ProductTitle")
    var productTitle: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "StatusTxt")
    var statusTxt: String = ""
    @field:JSONField(name = "Fee")
    var fee: String = ""
    @field:JSONField(name = "IsCancel")
    var isCancel: Boolean = false
    @field:JSONField(name = "IsPay")
    var isPay: Boolean = false
    @field:JSONField(name = "Route")
    var route: String = ""
}
