/*
 * A cache row copied from a SmallDep. from overwrites all six fields and returns this instance.
 */
package com.fenrarix.saas.sqlite

import com.fenrarix.saas.bean.SmallDep

/**
 * A cached small department (util.ReportDataCache).
 */
class SmallDepOrm {
    var govId: Int = 0
    var govName: String = ""
    var imgUrl: String = ""
    var lastUpdateDate: String = ""
    /**
     * Starts true, unlike SmallIndOrm, but from always replaces it with the bean's value.
     */
    var isCanRead: Boolean = true
    var route: String = ""

    fun from(bean: SmallDep) = apply {
        govId = bean.govId
        govName = bean.govName
        imgUrl = bean.imgUrl
        lastUpdateDate = bean.lastUpdateDate
        isCanRead = bean.isCanRead
        route = bean.route
    }
}
