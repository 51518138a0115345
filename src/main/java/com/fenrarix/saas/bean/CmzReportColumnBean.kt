/*
 * Holds a report column read from JSON: a description plus SummarizeBean rows, each naming an item
 * with its total, policy, risk and news counts and a related id.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class CmzReportColumnBean : BaseBean() {

    @JSONField(name = "Des")
    var des: String = ""

    /**
     * Starts as an empty mutable list rather than null.
     */
    @JSONField(name = "Summarize")
    var summarize = mutableListOf<SummarizeBean>()

    class SummarizeBean : BaseBean() {
        @JSONField(name = "Name")
        var name = ""

        @JSONField(name = "Count")
        var count = 0

        @JSONField(name = "PolicyCount")
        var policyCount = 0

        @JSONField(name = "RiskCount")
        var riskCount = 0

        @JSONField(name = "NewsCount")
        var newsCount = 0

        @JSONField(name = "RelId")
        var relId = ""
    }
}
