/*
 * An official's head image, name, position and route; missing keys become empty strings.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Official : BaseBean() {
    @field:JSONField(name = "HeadImg")
    var headImg: String = ""
    @field:JSONField(name = "Name")
    var name: String = ""
    @field:JSONField(name = "Position")
    var position: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
}
