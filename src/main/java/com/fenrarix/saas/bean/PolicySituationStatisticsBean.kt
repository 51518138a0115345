/*
 * Holds four ranking fields that fastjson fills by JSON key. When a key is absent, the three
 * object fields stay null and the keyword list stays empty.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class PolicySituationStatisticsBean: BaseBean() {
    /**
     * Bound to the key IndPolicyRanking, which does not match the property name.
     */
    @field:JSONField(name = "IndPolicyRanking")
    var indReleaseRanking: StatisticsLineBean? = null
    @field:JSONField(name = "CompanyRiskRanking")
    var companyRiskRanking: StatisticsPieBean? = null
    @field:JSONField(name = "IndRiskRanking")
    var indRiskRanking: StatisticsLineBean? = null
    @field:JSONField(name = "KeywordsRanking")
    var keywordsRanking: List<StatisticsValueBean> = emptyList()
}
