/*
 * Two lists parsed together: GovDis entries keyed by an Int GovId and AreaDis entries keyed by an
 * Int AreaId, each with a display name. A missing list stays empty.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Dis : BaseBean() {
    @field:JSONField(name = "GovDis")
    var govDis: List<GovDis> = emptyList()
    @field:JSONField(name = "AreaDis")
    var areaDis: List<AreaDis> = emptyList()

    /**
     * Ids here are Int, so a missing GovId or AreaId reads as 0, not as an empty string.
     */
    class GovDis : BaseBean() {
        @field:JSONField(name = "GovId")
        var govId: Int = 0
        @field:JSONField(name = "GovName")
        var govName: String = ""
    }

    class AreaDis : BaseBean() {
        @field:JSONField(name = "AreaId")
        var areaId: Int = 0
        @field:JSONField(name = "AreaName")
        var areaName: String = ""
    }
}
