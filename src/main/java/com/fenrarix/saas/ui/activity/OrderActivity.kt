/*
 * Shows the user's orders as a paged list. loadPage asks for the current page and records it on
 * the list, and each successful page advances page and appends its orders. Row actions come back
 * through OrderActionListener: cancel goes to the presenter, and pay opens the cashier route.
 * refreshOrderStatus patches a matching order in place.
 */
package com.fenrarix.saas.ui.activity

import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Order
import com.fenrarix.saas.bean.OrderStatus
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.OrderAdapter
import com.fenrarix.saas.ui.presenter.OrderContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.activity_order.*

class OrderActivity : BaseActivity<OrderContract.Presenter, OrderContract.View>(), OrderContract.View, OrderAdapter.OrderActionListener {

    private val adapter by lazy { OrderAdapter(this) }
    private var page = 1

    override fun createPresenter() = OrderContract.Presenter(this)

    override fun getLayoutId() = R.layout.activity_order

    override fun initPage() {
        adapter.listener = this
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        rv_content.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // Skips the call when this page has already been requested and has not yet
                // arrived. For example, if page 3 was requested and page is still 3, repeated
                // scroll triggers send no second call.
                if (page != rv_content.lastRequestPage) loadPage()
            }
        })
        loadPage()
    }

    private fun loadPage() {
        rv_content.lastRequestPage = page
        mPresenter.loadOrders(page)
    }

    override fun onGetOrderSuccess(orders: List<Order>) {
        // Advanced before the data is added, so the next onLoadMore asks for the following page.
        // An empty page still advances it.
        page++
        adapter.addData(orders)
        // An empty page ends load-more.
        if (orders.isEmpty()) adapter.loadMoreEnd()
    }

    override fun refreshOrderStatus(orderId: String, status: OrderStatus) {
        // filterIsInstance skips any item that is not an Order. An orderId with no match changes
        // nothing and triggers no redraw.
        adapter.data.filterIsInstance<Order>().find { it.orderId == orderId }?.let {
            it.statusTxt = status.statusTxt
            it.isCancel = status.isCancel
            it.isPay = status.isPay
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCancelOrder(order: Order) {
        mPresenter.cancelOrder(order.orderId, order.code)
    }

    override fun onPayOrder(order: Order) {
        val builder = Uri.parse("blxz://page/cashier").buildUpon()
        builder.appendQueryParameter("order_id", order.orderId)
        builder.appendQueryParameter("code", order.code)
        Router.build(builder.toString()).navigate(this)
    }

    override fun onOrderClick(route: String) {
        Router.build(route).navigate(this)
    }
}
