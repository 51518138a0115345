/*
 * The user's head image URL, name and enterprise name, each an empty string when missing.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class User : BaseBean() {
    @field:JSONField(name = "HeadImgUrl")
    var headImgUrl: String = ""
    @field:JSONField(name = "Name")
    var name: String = ""
    @field:JSONField(name = "EnterpriseName")
    var enterpriseName: String = ""
}
