/*
 * A list of news links, each with a Title and a Route; a missing News key leaves it empty.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class OfficialIndex : BaseBean() {
    @field:JSONField(name = "News")
    var news: List<News> = emptyList()

    class News : BaseBean() {
        @field:JSONField(name = "Title")
        var title: String = ""
        @field:JSONField(name = "Route")
        var route: String = ""
    }
}
