/*
 * Extends the report title, image and route with counts, a collect flag, and report date and type,
 * all mapped from JSON keys.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class CmzReportBaseInfoBean : CmzReportBean() {

    @JSONField(name = "IndCount")
    var indCount = 0

    @JSONField(name = "CompanyCount")
    var companyCount = 0

    @JSONField(name = "OfficialCount")
    var officialCount = 0

    @JSONField(name = "GovCount")
    var govCount = 0

    @JSONField(name = "KeywordCount")
    var keywordCount = 0

    /**
     * Read from the JSON key IsCollect and false until set.
     */
    @JSONField(name = "IsCollect")
    var collect = false

    @JSONField(name = "ReportDate")
    var reportDate: String = ""

    @JSONField(name = "ReportType")
    var reportType: String = ""
}
