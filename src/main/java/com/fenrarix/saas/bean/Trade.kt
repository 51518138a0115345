package com.fenrarix.saas.bean

import com.alibaba.fastjson.annotation.JSONField

class Trade : BaseBean() {
    @field:JSONField(name = "TradeId")
    var tradeId: String = ""
    // chosen on the invoice screen, not sent by the server
    var selected: Boolean = false
    @field:JSONField(name = "TardeDate")
    var tardeDate: String = ""
    @field:JSONField(name = "TradeName")
    var tradeName: String = ""
    @field:JSONField(name = "TradeFee")
    var tradeFee: String = ""
}
