/*
 * Holds three Int counts that fastjson fills by key. A missing key leaves 0, which looks the same
 * as a real zero.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RiskStatistics: BaseBean() {
    @field:JSONField(name = "IndRiskDayCount")
    var indRiskDayCount = 0
    @field:JSONField(name = "CompanyRiskDayCount")
    var companyRiskDayCount = 0
    @field:JSONField(name = "IndRiskMonthCount")
    var indRiskMonthCount = 0
}
