package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RecommendSlideBean(): BaseBean() {
    @field:JSONField(name = "ImgUrl")
    var slideImg: String = ""
    @field:JSONField(name = "Title")
    var slideTitle: String = ""
    @field:JSONField(name = "Route")
    var slideRoute: String = ""
    /**
     * fastjson uses the no-arg primary constructor; this one fills all three fields directly.
     */
    constructor(img: String, title: String, route: String): this() {
        this.slideImg = img
        this.slideTitle = title
        this.slideRoute = route
    }
}
