/*
 * Holds four strings that fastjson fills by key, each empty if its key is absent. releaseDate
 * comes from DataDate and source comes from Extend.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 风险信息列表显示字段
 */
class RiskBean: BaseBean() {
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "DataDate")
    var releaseDate: String = ""
    @field:JSONField(name = "Extend")
    var source: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
}
