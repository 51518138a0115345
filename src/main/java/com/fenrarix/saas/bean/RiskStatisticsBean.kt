/*
 * Holds two ranking fields that fastjson fills from IndReleaseRanking and CompanyReleaseRanking;
 * each is null if its key is absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RiskStatisticsBean: BaseBean() {
    @field:JSONField(name = "IndReleaseRanking")
    var indReleaseRanking: StatisticsLineBean? = null
    @field:JSONField(name = "CompanyReleaseRanking")
    var companyReleaseRanking: StatisticsPieBean? = null
}
