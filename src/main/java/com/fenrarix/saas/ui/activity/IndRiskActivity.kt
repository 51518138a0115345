/*
 * Shows an industry's risk page as one ListAdapter list, with the risk trend in its header and the
 * newest news in its body. initPage hides the header and starts both presenter loads.
 * onGetRiskTrend stores the trend and shows the header, onGetNewestNews fills the list, and route
 * taps from the adapter open through Router.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.RiskTrend
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.ListAdapter
import com.fenrarix.saas.ui.presenter.RiskTrendContract
import kotlinx.android.synthetic.main.activity_ind_risk.*

class IndRiskActivity : BaseActivity<RiskTrendContract.Presenter, RiskTrendContract.View>(), RiskTrendContract.View, BaseStyleAdapter.StyleCallback {

    private val indId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Set first thing in initPage; the callbacks below read it, so they depend on initPage having
    // run.
    lateinit var adapter: ListAdapter

    override fun getLayoutId() = R.layout.activity_ind_risk

    override fun createPresenter() = RiskTrendContract.Presenter(this)

    override fun initPage() {
        adapter = ListAdapter(this)
        adapter.setListener(this)
        // The web header comes once its data is there: the page reads it when ready.
        adapter.headerVisible = false
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        mPresenter.loadRiskTrend(indId, adapter)
        // The first argument is sent as the page, the second as the industry.
        mPresenter.loadNewestNews(1, indId)
    }

    // A null trend is stored as is and the header is still shown. notifyDataSetChanged redraws
    // every row, so the header picks up the new trend.
    override fun onGetRiskTrend(trend: RiskTrend?) {
        adapter.trend = trend
        adapter.headerVisible = true
        adapter.notifyDataSetChanged()
    }

    // toMutableList always builds a new list, so the adapter gets its own copy rather than the
    // caller's list.
    override fun onGetNewestNews(news: List<DataBean>) {
        adapter.setData(news.toMutableList())
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
