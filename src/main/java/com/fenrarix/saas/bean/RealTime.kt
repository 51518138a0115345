/*
 * Holds a tab name and a mutable DataBean list, which fastjson reads from TabName and List.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class RealTime: BaseBean() {
    @field:JSONField(name = "TabName")
    var tabName = ""
    @field:JSONField(name = "List")
    var list: MutableList<DataBean> = mutableListOf()
}
