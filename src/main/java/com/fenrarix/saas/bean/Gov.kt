/*
 * A department name with its duty text, both empty strings when the reply lacks them.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Gov : BaseBean() {
    @field:JSONField(name = "GovName")
    var govName: String = ""
    @field:JSONField(name = "GovDuty")
    var govDuty: String = ""
}
