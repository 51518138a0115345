/*
 * One article as ArticleDetailActivity shows it: fastjson fills the four capitalised keys, and any
 * key that is missing stays an empty string.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class ArticleDetail : BaseBean() {
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Author")
    var author: String = ""
    @field:JSONField(name = "ReleaseDate")
    var releaseDate: String = ""
    @field:JSONField(name = "Content")
    var content: String = ""
}
