/*
 * One dated history entry with a title and a Url; any missing key becomes an empty string.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class DevHistory : BaseBean() {
    @field:JSONField(name = "Date")
    var date: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Url")
    var url: String = ""
}
