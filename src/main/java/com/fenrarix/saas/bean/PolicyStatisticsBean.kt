/*
 * Holds two ranking fields that fastjson fills by JSON key; each stays null when its key is
 * absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class PolicyStatisticsBean: BaseBean() {
    @field:JSONField(name = "IndReleaseRanking")
    var indReleaseRanking: StatisticsLineBean? = null
    @field:JSONField(name = "KeywordRanking")
    var keywordRanking: StatisticsPieBean? = null
}
