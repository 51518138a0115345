/*
 * A titled link whose Title and Route fastjson fills; a missing key leaves an empty string.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class ArticleBean : BaseBean() {
    @field:JSONField(name = "Title")
    var title: String = ""
    @field:JSONField(name = "Route")
    var route: String = ""
}
