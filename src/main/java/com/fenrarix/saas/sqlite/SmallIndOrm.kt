/*
 * A cache row copied from a SmallInd, including its current and future supervision forms. from
 * overwrites all eight fields and returns this instance.
 */
package com.fenrarix.saas.sqlite

import com.fenrarix.saas.bean.SmallInd

/**
 * A cached small industry (util.ReportDataCache).
 */
class SmallIndOrm {
    var indId: Int = 0
    var indName: String = ""
    var nowSupervisionForm: String = ""
    var futureSupervisionForm: String = ""
    var imgUrl: String = ""
    var lastUpdateDate: String = ""
    /**
     * Starts false, unlike SmallDepOrm, but from always replaces it with the bean's value.
     */
    var isCanRead: Boolean = false
    var route: String = ""

    fun from(bean: SmallInd) = apply {
        indId = bean.indId
        indName = bean.indName
        nowSupervisionForm = bean.nowSupervisionForm
        futureSupervisionForm = bean.futureSupervisionForm
        imgUrl = bean.imgUrl
        lastUpdateDate = bean.lastUpdateDate
        isCanRead = bean.isCanRead
        route = bean.route
    }
}
