/*
 * Holds the IsCollect flag that fastjson reads; it stays false if the key is missing.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class PolicyIsCollectBean: BaseBean() {
    @field:JSONField(name = "IsCollect")
    var isCollect: Boolean = false
}
