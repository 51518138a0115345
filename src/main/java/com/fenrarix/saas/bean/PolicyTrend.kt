/*
 * Pairs the PlatUnscramble text with a nullable TrendBean, each bound by fastjson to its own key.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class PolicyTrend: BaseBean() {
    @field:JSONField(name = "PlatUnscramble")
    var platUnscramble: String = ""
    @field:JSONField(name = "Trend")
    var trendData: TrendBean? = null
}
