/*
 * A company name with the route to open for it; missing keys become empty strings.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class HotCompany : BaseBean() {
    @field:JSONField(name = "CompanyName")
    var companyName: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
}
