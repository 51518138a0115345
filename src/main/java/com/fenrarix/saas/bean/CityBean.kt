/*
 * Describes an area read from JSON, where allSubCity nests child areas of the same type to form a
 * tree whose leaves may hold null.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

open class CityBean : BaseBean() {
    @JSONField(name = "AreaId")
    var areaId = 0

    @JSONField(name = "Name")
    var name = ""

    @JSONField(name = "AreaType")
    var areaType = 0

    @JSONField(name = "ParentId")
    var parentId = 0

    @JSONField(name = "IsSpe")
    var isSpe = false

    @JSONField(name = "Initial")
    var initial = ""

    @JSONField(name = "allSubCity")
    var allSubCity: List<CityBean>? = null

}
