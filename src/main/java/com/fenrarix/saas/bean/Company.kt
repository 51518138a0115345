/*
 * A company id and name; a missing id reads as 0 and a missing name as an empty string.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Company : BaseBean() {
    @field:JSONField(name = "CompanyId")
    var companyId: Int = 0
    @field:JSONField(name = "CompanyName")
    var companyName: String = ""
}
