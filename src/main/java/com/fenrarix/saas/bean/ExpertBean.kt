/*
 * An expert as listed, with image, name, title, the route to open and a follow flag; missing keys
 * give empty strings and false.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class ExpertBean : BaseBean() {
    /**
     * The JSON key is ExpertsId although the field is id; the annotation, not the field name,
     * decides the match.
     */
    @field:JSONField(name = "ExpertsId")
    var id: Int = 0
    @field:JSONField(name = "ExpertImg")
    var expertImg: String = ""
    @field:JSONField(name = "Name")
    var name: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
    @field:JSONField(name = "IsAttention")
    var isAttention: Boolean = false
}
