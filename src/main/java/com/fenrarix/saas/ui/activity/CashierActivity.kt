/*
 * Loads the fee of one order, shows its title and price, and lets the user pay it. The order_id
 * and code extras feed both the fee call and the pay call. Each call shows the progress dialog and
 * hides it on success and on failure. A paid order goes on to the action_result page, which is
 * given the order page as its next route, and the cashier then closes.
 */
package com.fenrarix.saas.ui.activity

import android.net.Uri
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.FeeDetailBean
import com.fenrarix.saas.bean.PayParam
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_cashier.*

/**
 * 收银台: the fee of order_id/code, and pay through the server's pay call. Only the server's success
 * opens the result page.
 */
class CashierActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    // Each extra is read once, on first use. It is null if the extra is missing and is passed to
    // both calls unchanged.
    private val orderId by lazy { intent.getStringExtra("order_id") }
    private val code by lazy { intent.getStringExtra("code") }

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun getLayoutId() = R.layout.activity_cashier

    override fun initPage() {
        showProgressDialog()
        Api.getFeeDetail(orderId, code, object : ApiCallback<FeeDetailBean> {
            override fun onSuccess(data: FeeDetailBean?) {
                dismissProgressDialog()
                // A null body leaves the title and fee as the layout set them.
                data?.let {
                    tv_title.text = it.title
                    // For example, a fee of 99 shows as ¥99.
                    tv_fee.text = "¥${it.fee}"
                }
            }

            // On failure only the dialog goes away; nothing is shown or retried.
            override fun onFailure(e: Throwable) {
                dismissProgressDialog()
            }
        })
        tv_pay.click {
            pay()
        }
    }

    private fun pay() {
        showProgressDialog()
        // The code names no pay type; one is sent.
        Api.payOrder(orderId, code, "1", object : ApiCallback<PayParam> {
            override fun onSuccess(data: PayParam?) {
                dismissProgressDialog()
                val buildUpon = Uri.parse("blxz://page/action_result").buildUpon()
                buildUpon.appendQueryParameter("route", "blxz://page/order")
                Router.build(buildUpon.toString()).navigate(this@CashierActivity)
                // finish() after navigate takes the cashier off the back stack, so going back from
                // the result page does not return here.
                finish()
            }

            override fun onFailure(e: Throwable) {
                dismissProgressDialog()
            }
        })
    }
}
