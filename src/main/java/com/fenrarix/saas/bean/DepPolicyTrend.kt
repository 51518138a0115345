/*
 * A list of named trends, each with an Emotion value; a missing Trends key leaves the list empty,
 * and a missing Emotion reads as 0.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class DepPolicyTrend : BaseBean() {
    @field:JSONField(name = "Trends")
    var trends: List<Trend> = emptyList()

    class Trend : BaseBean() {
        // -1, 0 or 1
        @field:JSONField(name = "Emotion")
        var emotion: Int = 0
        @field:JSONField(name = "Name")
        var name: String = ""
    }
}
