/*
 * A titled fee line; Fee is kept as text rather than a number and defaults to an empty string.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class FeeDetailBean : BaseBean() {
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Fee")
    var fee: String = ""
}
