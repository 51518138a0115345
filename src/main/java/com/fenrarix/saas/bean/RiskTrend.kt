/*
 * Holds name and count lists read from DataName and Count; both are empty when absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RiskTrend: BaseBean() {
    @field:JSONField(name = "DataName")
    var dataName: List<String> = emptyList()
    @field:JSONField(name = "Count")
    var count: List<Int> = emptyList()
}
