/*
 * Holds six fastjson-bound fields plus two unbound flags. The companion invoke sets only the flags
 * and leaves every bound field at its default.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Skeleton() {
    @field:JSONField(name = "PolicyNewId")
    var policyNewId: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "InsertDate")
    var insertDate: String = ""
    @field:JSONField(name = "PubAgency")
    var pubAgency: String = ""
    @field:JSONField(name = "PolicyLevelType")
    var policyLevelType: Int = 0
    @field:JSONField(name = "Route")
    var route: String = ""

    var isHeader: Boolean = false
    var isFooter: Boolean = false

    companion object {
        /**
         * Lets callers write Skeleton(true, false) even though the class has no two-Boolean
         * constructor.
         */
        operator fun invoke(isHeader: Boolean, isFooter: Boolean) = Skeleton().apply {
            this.isHeader = isHeader
            this.isFooter = isFooter
        }
    }

}
