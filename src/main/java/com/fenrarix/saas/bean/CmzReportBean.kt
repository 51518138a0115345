/*
 * Holds the base report fields read from JSON, each empty until set, and is extended by
 * CmzReportBaseInfoBean.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

open class CmzReportBean : BaseBean() {
    //标题
    @JSONField(name = "Title")
    var title: String = ""

    //新闻图片
    @JSONField(name = "ImgUrl")
    var imgUrl: String = ""

    @JSONField(name = "Route")
    var route: String = ""


}
