/*
 * Function object that maps each Trade to its tradeId string.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.bean.Trade

object InvoiceIdSelector: (Trade) -> String {

    override fun invoke(it: Trade): String {
        return it.tradeId
    }

}
