/*
 * A cache row copied from a BigInd. from copies indId and indName onto this instance and returns
 * it, so BigIndOrm().from(bean) gives a filled row.
 */
package com.fenrarix.saas.sqlite

import com.fenrarix.saas.bean.BigInd

/**
 * A cached big industry (util.ReportDataCache).
 */
class BigIndOrm {
    var indId: Int = 0
    var indName: String = ""

    fun from(bean: BigInd) = apply {
        indId = bean.indId
        indName = bean.indName
    }
}
