/*
 * Has no JSON key bindings, and every field except dataId starts with a preset non-empty value.
 */
package com.fenrarix.saas.bean

/**
 * 扫描列表项目
 */

class ScanListItem: BaseBean() {
    var dataId: String = ""
    var department = "交通部"
    var publish_date = "2018-08-02"
    var title = "交通运输部办公厅、工业和信息化部办公厅、公安部办公厅等关于网络预约出租汽车经营者申请线上服务"
    var tag = listOf("解读","新闻")
    var viewed_no = "120.5万"
    var praise_no = "362"
}
