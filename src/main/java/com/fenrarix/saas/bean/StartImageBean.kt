/*
 * Holds one image URL read from ImgUrl; it stays empty when the key is absent.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class StartImageBean: BaseBean() {
    @field:JSONField(name = "ImgUrl")
    var imgUrl: String = ""
}
