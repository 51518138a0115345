/*
 * Loads one page of trades for a query type, showing a progress dialog during the request and
 * forwarding a non-null list to the view.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.Trade
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class TradeListContract {
    class Presenter(view: View) : BasePresenter<View>(view) {

        fun loadTrades(page: Int, queryType: Int) {
            view.showProgressDialog()
            Api.getTrades(page, queryType, object : ApiCallback<List<Trade>> {
                override fun onSuccess(result: List<Trade>?) {
                    view.dismissProgressDialog()
                    // The dialog is dismissed before the null check, so a null list closes it
                    // without updating the view.
                    result?.let { view.onGetListSuccess(it) }
                }

                override fun onFailure(e: Throwable) {
                    view.dismissProgressDialog()
                }
            })
        }
    }

    interface View : BaseView {
        fun onGetListSuccess(trades: List<Trade>)
    }
}
