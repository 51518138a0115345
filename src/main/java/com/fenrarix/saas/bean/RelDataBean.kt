/*
 * Holds a name and route pair read from the JSON keys Name and Route; both are empty by default.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RelDataBean: BaseBean() {
    @field:JSONField(name = "Name")
    var name: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
}
