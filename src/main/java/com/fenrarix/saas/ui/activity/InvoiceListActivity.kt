/*
 * Loads the first page of trades into an InvoiceAdapter. The adapter's callback re-checks
 * selectedIds, so the submit button is enabled only while at least one trade is selected.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Trade
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.InvoiceAdapter
import com.fenrarix.saas.ui.presenter.TradeListContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_invoice_list.*

/**
 * The trades to invoice; the chosen trades' ids are returned as "trade_ids".
 */
class InvoiceListActivity : BaseActivity<TradeListContract.Presenter, TradeListContract.View>(), TradeListContract.View {

    private val adapter: InvoiceAdapter by lazy {
        InvoiceAdapter(this) {
            tv_submit.isEnabled = selectedIds().isNotEmpty()
        }
    }

    override fun createPresenter() = TradeListContract.Presenter(this)

    override fun getLayoutId() = R.layout.activity_invoice_list

    override fun initPage() {
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        tv_submit.click {
            // The ids are copied into an ArrayList because putStringArrayListExtra takes one.
            // RESULT_OK tells the caller the ids are present.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("trade_ids", ArrayList(selectedIds())))
            finish()
        }
        mPresenter.loadTrades(1, 0)
    }

    override fun onGetListSuccess(trades: List<Trade>) {
        adapter.setData(trades)
    }

    // Keeps the trades whose selected flag is set, in list order, and maps each one through
    // InvoiceIdSelector. When nothing is selected, the result is an empty list.
    private fun selectedIds() = adapter.data.filter { it.selected }.map(InvoiceIdSelector)
}
