/*
 * The expert detail reply. Its image key is ExpertsImg, spelt differently from ExpertImg in
 * ExpertBean, so the two types cannot share one mapping.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class ExpertDetail : BaseBean() {
    @field:JSONField(name = "ExpertsImg")
    var expertsImg: String = ""
    @field:JSONField(name = "Name")
    var name: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Summary")
    var summary: String = ""
    @field:JSONField(name = "IsAttention")
    var isAttention: Boolean = false
}
