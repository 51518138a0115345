/*
 * Holds one large-industry entry read from JSON, or copied from a stored BigIndOrm row.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField
import com.fenrarix.saas.sqlite.BigIndOrm

open class BigInd : BaseBean {
    //大行业名称
    @JSONField(name = "IndName")
    var indName = ""
    //大行业id
    @JSONField(name = "IndId")
    var indId = 0

    constructor() : super()

    /**
     * Returns this same bean after copying, so calls can be chained.
     */
    fun from(bigIndOrm: BigIndOrm) = apply {
        indId = bigIndOrm.indId
        indName = bigIndOrm.indName
    }
}
