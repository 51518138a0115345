/*
 * Holds the IsPraise flag that fastjson reads; it stays false if the key is missing.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class PolicyIsPraiseBean: BaseBean() {
    @field:JSONField(name = "IsPraise")
    var isPraise: Boolean = false
}
