/*
 * Lists orders by page and cancels orders, then confirms a cancellation by querying the order's
 * status. cancelOrder and queryOrderStatus each show and dismiss a progress dialog. A successful
 * cancel chains straight into the status query, so the dialog appears twice in a row. The view
 * learns the new status through refreshOrderStatus, keyed by the same orderId.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.Order
import com.fenrarix.saas.bean.OrderStatus
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class OrderContract {
    interface View: BaseView {
        fun onGetOrderSuccess(orders: List<Order>)
        fun refreshOrderStatus(orderId: String, status: OrderStatus)
    }

    class Presenter(view: View)
        : BasePresenter<View>(view) {

        fun loadOrders(page: Int) {
            Api.getOrders(page, object : ApiCallback<List<Order>> {
                override fun onSuccess(result: List<Order>?) {
                    result?.let { view.onGetOrderSuccess(it) }
                }

                override fun onFailure(e: Throwable) {
                }
            })
        }

        fun cancelOrder(orderId: String, code: String) {
            view.showProgressDialog()
            Api.cancelOrder(orderId, code, object : ApiCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean?) {
                    view.dismissProgressDialog()
                    // The cancel response body is ignored: any success, even with a null body,
                    // triggers the status query with the same id and code.
                    queryOrderStatus(orderId, code)
                }

                override fun onFailure(e: Throwable) {
                    view.dismissProgressDialog()
                }
            })
        }

        fun queryOrderStatus(orderId: String, code: String) {
            view.showProgressDialog()
            Api.getOrderStatus(orderId, code, object : ApiCallback<OrderStatus> {
                override fun onSuccess(result: OrderStatus?) {
                    view.dismissProgressDialog()
                    // A null status dismisses the dialog but leaves the view without an update.
                    result?.let { view.refreshOrderStatus(orderId, it) }
                }

                override fun onFailure(e: Throwable) {
                    view.dismissProgressDialog()
                }
            })
        }
    }
}
