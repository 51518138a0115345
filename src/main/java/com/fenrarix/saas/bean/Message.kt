/*
 * One message with its date, title, summary and route, all empty strings when absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Message : BaseBean() {
    @field:JSONField(name = "MsgDate")
    var msgDate: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Summary")
    var summary: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
}
