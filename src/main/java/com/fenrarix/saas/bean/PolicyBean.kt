/*
 * A policy list entry with id, texts, route, share link, several boolean flags, the Blxz text, two
 * Extend strings and a list of RelDataBean. Missing strings become empty, flags false and the list
 * empty.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * Open, so other reply types can extend it and inherit these key mappings.
 */
open class PolicyBean : BaseBean() {
    @field:JSONField(name = "Id")
    var id: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Summary")
    var summary: String = ""
    @field:JSONField(name = "Author")
    var author: String = ""
    @field:JSONField(name = "ReleaseDate")
    var releaseDate: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
    @field:JSONField(name = "ShareUrl")
    var shareUrl: String = ""
    @field:JSONField(name = "IsRisk")
    var isRisk: Boolean = false
    /**
     * HaveBlxz is the flag and Blxz, further down, is the text; the two are parsed separately.
     */
    @field:JSONField(name = "HaveBlxz")
    var haveBlxz: Boolean = false
    @field:JSONField(name = "IsNews")
    var isNews: Boolean = false
    @field:JSONField(name = "IsUnscramble")
    var isUnscramble: Boolean = false
    @field:JSONField(name = "IsAskAd")
    var isAskAd: Boolean = false
    @field:JSONField(name = "Blxz")
    var blxz: String = ""
    // "" means no colour
    @field:JSONField(name = "ExtendColor")
    var extendColor: String = ""
    @field:JSONField(name = "ExtendMiddle")
    var extendMiddle: String = ""
    @field:JSONField(name = "RelData")
    var relData: List<RelDataBean> = emptyList()
}
