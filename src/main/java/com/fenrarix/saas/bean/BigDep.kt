/*
 * A department group as fastjson parses it; GroupId falls back to 0 and GroupName to an empty
 * string.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class BigDep : BaseBean() {
    @field:JSONField(name = "GroupId")
    var groupId: Int = 0
    @field:JSONField(name = "GroupName")
    var groupName: String = ""
}
