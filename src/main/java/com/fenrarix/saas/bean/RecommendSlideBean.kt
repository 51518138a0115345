/*
 * Holds image URL, title and route strings read from ImgUrl, Title and Route; each is empty when
 * its key is absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RecommendSlideBean(): BaseBean() {
    @field:JSONField(name = "ImgUrl")
    var slideImg: String = ""
    @field:JSONField(name = "Title")
    var slideTitle: String = ""
    @field:JSONField(name = "Route")
    var slideRoute: String = ""
}
