/*
 * Holds six fields that fastjson fills by JSON key; from can instead copy the same six from a
 * SmallDepOrm.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField
import com.fenrarix.saas.sqlite.SmallDepOrm

/**
 * 小部门、事业单位
 */
open class SmallDep(): BaseBean() {
    @field:JSONField(name = "GovId")
    var govId: Int = 0
    @field:JSONField(name = "GovName")
    var govName: String = ""
    @field:JSONField(name = "ImgUrl")
    var imgUrl: String = ""
    @field:JSONField(name = "LastUpdateDate")
    var lastUpdateDate: String = ""
    /**
     * Defaults to true when IsCanRead is absent, while SmallInd defaults to false.
     */
    @field:JSONField(name = "IsCanRead")
    var isCanRead: Boolean = true
    @field:JSONField(name = "Route")
    var route: String = ""

    /**
     * Overwrites all six fields in place and returns this, so SmallDep().from(orm) builds a filled
     * instance in one expression.
     */
    fun from(smallDep: SmallDepOrm) = apply {
        this.govId = smallDep.govId
        this.govName = smallDep.govName
        this.imgUrl = smallDep.imgUrl
        this.lastUpdateDate = smallDep.lastUpdateDate
        this.isCanRead = smallDep.isCanRead
        this.route = smallDep.route
    }
}
