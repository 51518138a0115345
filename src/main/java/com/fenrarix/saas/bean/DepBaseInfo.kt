/*
 * Holds the per-section counts of a department report, one Int for each key named after its field.
 * Any count that the reply omits stays 0.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class DepBaseInfo : BaseBean() {
    @field:JSONField(name = "MainDutyCount")
    var mainDutyCount: Int = 0
    @field:JSONField(name = "OfficialCount")
    var officialCount: Int = 0
    @field:JSONField(name = "OrganizationCount")
    var organizationCount: Int = 0
    @field:JSONField(name = "MainWorkCount")
    var mainWorkCount: Int = 0
    @field:JSONField(name = "HotWorkCount")
    var hotWorkCount: Int = 0
    @field:JSONField(name = "PolicyTrendCount")
    var policyTrendCount: Int = 0
    @field:JSONField(name = "IndEffectCount")
    var indEffectCount: Int = 0
    @field:JSONField(name = "CompanyEffectCount")
    var companyEffectCount: Int = 0
}
