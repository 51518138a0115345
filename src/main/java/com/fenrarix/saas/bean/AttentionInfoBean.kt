/*
 * Parsed reply for choosing follows: department entries under Gov and industry entries under Ind,
 * each with its IsAtt flag, plus the GovLimit and IndLimit numbers. Missing lists stay empty and
 * missing limits stay 0.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class AttentionInfoBean : BaseBean() {
    @field:JSONField(name = "Gov")
    var gov: List<AttGov> = emptyList()
    @field:JSONField(name = "GovLimit")
    var govLimit: Int = 0
    @field:JSONField(name = "Ind")
    var ind: List<AttInd> = emptyList()
    @field:JSONField(name = "IndLimit")
    var indLimit: Int = 0

    /**
     * GovId is a String here, unlike the Int GovId of Dis.GovDis, so the two cannot be compared
     * directly.
     */
    class AttGov : BaseBean() {
        @field:JSONField(name = "GovId")
        var govId: String = ""
        @field:JSONField(name = "GovName")
        var govName: String = ""
        @field:JSONField(name = "IsAtt")
        var isAtt: Boolean = false
    }

    class AttInd : BaseBean() {
        @field:JSONField(name = "IndId")
        var indId: String = ""
        @field:JSONField(name = "IndName")
        var indName: String = ""
        @field:JSONField(name = "IsAtt")
        var isAtt: Boolean = false
    }
}
