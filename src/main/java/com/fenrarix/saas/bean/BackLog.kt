/*
 * Parsed backlog reply with two lists. Icon entries carry a badge count, badge type, route and
 * backlog type and data. Text entries are turned into DataBean items by toDataBean. Both lists
 * start empty and mutable, so callers may add to them or clear them.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class BackLog : BaseBean() {
    @field:JSONField(name = "IconList")
    var iconList: MutableList<Icon> = mutableListOf()
    @field:JSONField(name = "TextList")
    var textList: MutableList<Text> = mutableListOf()

    class Icon : BaseBean() {
        @field:JSONField(name = "Icon")
        var icon: String = ""
        @field:JSONField(name = "Title")
        var title: String = ""
        @field:JSONField(name = "TipsCount")
        var tipsCount: Int = 0
        // 0 shows a dot instead of the count
        @field:JSONField(name = "TipsType")
        var tipsType: Int = 0
        @field:JSONField(name = "Route")
        var route: String = ""
        @field:JSONField(name = "BackLogType")
        var backLogType: Int = 0
        @field:JSONField(name = "BackLogData")
        var backLogData: String = ""
    }

    class Text : BaseBean() {
        @field:JSONField(name = "Title")
        var title: String = ""
        @field:JSONField(name = "Summary")
        var summary: String = ""
        @field:JSONField(name = "ReleaseDate")
        var releaseDate: String = ""
        @field:JSONField(name = "Route")
        var route: String = ""
        @field:JSONField(name = "Style")
        var style: Int = 0

        /**
         * Copies title, summary, releaseDate, route and style into a fresh DataBean; every other
         * DataBean field keeps whatever its constructor gives it.
         */
        fun toDataBean() = DataBean().also {
            it.title = title
            it.summary = summary
            it.releaseDate = releaseDate
            it.route = route
            it.style = style
        }
    }
}
