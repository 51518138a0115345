/*
 * The full reply for one policy. OrgContent, ShareUrl and Summary are nullable and stay null when
 * absent, so callers must check them. The other strings fall back to an empty string and the Int
 * fields to 0.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class PolicyDetailBean : BaseBean() {
    @field:JSONField(name = "OrgContent")
    var orgContent: String? = null
    /**
     * Unlike OrgContent, this has a non-null default of an empty string.
     */
    @field:JSONField(name = "OrgContentUrl")
    var orgContentUrl: String = ""
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Author")
    var author: String = ""
    @field:JSONField(name = "ThemeMold")
    var themeMold: String = ""
    @field:JSONField(name = "PubWord")
    var pubWord: String = ""
    @field:JSONField(name = "WrittenDate")
    var writtenDate: String = ""
    @field:JSONField(name = "ReleaseDate")
    var releaseDate: String = ""
    @field:JSONField(name = "EmotionTips")
    var emotionTips: String = ""
    @field:JSONField(name = "Emotion")
    var emotion: Int = 0
    @field:JSONField(name = "EmotionPercent")
    var emotionPercent: Int = 0
    @field:JSONField(name = "RiskCount")
    var riskCount: Int = 0
    @field:JSONField(name = "ShareUrl")
    var shareUrl: String? = null
    @field:JSONField(name = "Summary")
    var summary: String? = null
}
