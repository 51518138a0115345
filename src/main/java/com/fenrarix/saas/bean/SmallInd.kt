/*
 * Extends BigInd with six fastjson-bound fields. from fills these six and the inherited indId and
 * indName from a SmallIndOrm.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField
import com.fenrarix.saas.sqlite.SmallIndOrm

open class SmallInd(): BigInd() {
    @field:JSONField(name = "NowSupervisionForm")
    var nowSupervisionForm = ""
    @field:JSONField(name = "FutureSupervisionForm")
    var futureSupervisionForm = ""
    @field:JSONField(name = "ImgUrl")
    var imgUrl = ""
    @field:JSONField(name = "LastUpdateDate")
    var lastUpdateDate: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
    /**
     * Defaults to false when IsCanRead is absent, the reverse of SmallDep.
     */
    @field:JSONField(name = "IsCanRead")
    var isCanRead: Boolean = false

    /**
     * Copies eight fields in place and returns this; any other inherited fields are left as they
     * were.
     */
    fun from(smallIndOrm: SmallIndOrm) = apply {
        this.indId = smallIndOrm.indId
        this.indName = smallIndOrm.indName
        this.nowSupervisionForm = smallIndOrm.nowSupervisionForm
        this.futureSupervisionForm = smallIndOrm.futureSupervisionForm
        this.imgUrl = smallIndOrm.imgUrl
        this.lastUpdateDate = smallIndOrm.lastUpdateDate
        this.isCanRead = smallIndOrm.isCanRead
        this.route = smallIndOrm.route
    }
}
