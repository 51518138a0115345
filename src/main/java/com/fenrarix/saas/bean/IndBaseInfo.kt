/*
 * Holds the per-section counts of an industry report, one Int for each key named after its field.
 * Any count that the reply omits stays 0.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class IndBaseInfo : BaseBean() {
    @field:JSONField(name = "GovDutyCount")
    var govDutyCount: Int = 0
    @field:JSONField(name = "DevHistoryCount")
    var devHistoryCount: Int = 0
    @field:JSONField(name = "PolicyTrendCount")
    var policyTrendCount: Int = 0
    @field:JSONField(name = "IndNewsCount")
    var indNewsCount: Int = 0
    @field:JSONField(name = "RiskCount")
    var riskCount: Int = 0
    @field:JSONField(name = "HotCompanyCount")
    var hotCompanyCount: Int = 0
    @field:JSONField(name = "DisCount")
    var disCount: Int = 0
    @field:JSONField(name = "VeinCount")
    var veinCount: Int = 0
}
