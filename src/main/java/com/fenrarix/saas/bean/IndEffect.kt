/*
 * A list of industries, each with an Int IndId and a name; a missing Inds key leaves the list
 * empty.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class IndEffect : BaseBean() {
    @field:JSONField(name = "Inds")
    var inds: List<Ind> = emptyList()

    class Ind : BaseBean() {
        @field:JSONField(name = "IndId")
        var indId: Int = 0
        @field:JSONField(name = "IndName")
        var indName: String = ""
    }
}
