/*
 * Holds one followed item read from JSON: its id, name and two type codes, plus the title, id,
 * date and route of its first data entry.
 */
package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class ConcernBean {
    @JSONField(name = "Id")
    var id = ""

    @JSONField(name = "Name")
    var name = ""

    @JSONField(name = "AttType")
    var attType = 0

    @JSONField(name = "DataType")
    var dataType = 0

    @JSONField(name = "FirstDataTitle")
    var firstDataTitle = ""

    @JSONField(name = "FirstDataId")
    var firstDataId = ""

    @JSONField(name = "FirstDataDate")
    var firstDataDate = ""

    @JSONField(name = "DataRoute")
    var dataRoute = ""
}
