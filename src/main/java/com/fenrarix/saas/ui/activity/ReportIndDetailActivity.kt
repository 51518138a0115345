/*
 * Shows an industry report for the id in the "id" extra. initPage sets up the nav grid and the
 * government, history and recommended lists, then starts four loads. Base info and recommendations
 * go through the presenter, and governments and development history go directly through Api. Base
 * info becomes a four-column nav grid: tags 1 and 2 scroll the page, and tags 3 to 8 open
 * sub-pages for the same id.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.DevHistory
import com.fenrarix.saas.bean.Gov
import com.fenrarix.saas.bean.IndBaseInfo
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.CollapsedDataAdapter
import com.fenrarix.saas.ui.adapter.DevHistoryAdapter
import com.fenrarix.saas.ui.adapter.GovDepAdapter
import com.fenrarix.saas.ui.adapter.HomeNavAdapter
import com.fenrarix.saas.ui.home.HomeNavItemFactory
import com.fenrarix.saas.ui.presenter.IndInfoContract
import kotlinx.android.synthetic.main.activity_report_ind_detail.*

class ReportIndDetailActivity : BaseActivity<IndInfoContract.IndInfoPresenter, IndInfoContract.IndInfoView>(), IndInfoContract.IndInfoView, HomeNavAdapter.NavClickCallback, BaseStyleAdapter.StyleCallback {

    private val indId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Holds the recommended items. It is created before its load starts, and its route taps come
    // back through onRouteClick.
    lateinit var adapter: CollapsedDataAdapter

    override fun getLayoutId() = R.layout.activity_report_ind_detail

    override fun createPresenter() = IndInfoContract.IndInfoPresenter(this)

    override fun initPage() {
        rv_nav.layoutManager = GridLayoutManager(this, 4)
        rv_gov.layoutManager = LinearLayoutManager(this)
        rv_history.layoutManager = LinearLayoutManager(this)
        adapter = CollapsedDataAdapter(this)
        adapter.setListener(this)
        rv_recommend.layoutManager = LinearLayoutManager(this)
        rv_recommend.adapter = adapter
        mPresenter.loadIndBaseInfo(indId)
        mPresenter.loadIndRecommend(indId)
        // Each Api call sets only its own list's adapter, and only on success with non-null data;
        // otherwise that list stays without an adapter.
        Api.getGovs(indId, object : ApiCallback<List<Gov>> {
            override fun onSuccess(data: List<Gov>?) {
                data?.let { rv_gov.adapter = GovDepAdapter(it) }
            }
        })
        Api.getDevHistory(indId, object : ApiCallback<List<DevHistory>> {
            override fun onSuccess(data: List<DevHistory>?) {
                data?.let { rv_history.adapter = DevHistoryAdapter(it) }
            }
        })
    }

    override fun onGetBaseInfo(indBaseInfo: IndBaseInfo?) {
        // Returns early on a null base info, so no nav items appear.
        val navAdapter = HomeNavAdapter(this, HomeNavItemFactory.buildIndNavItems(indBaseInfo ?: return))
        navAdapter.navCallback = this
        rv_nav.adapter = navAdapter
    }

    override fun onGetRecommend(policies: List<DataBean>?) {
        adapter.setData(policies.orEmpty().toMutableList())
    }

    // The route argument is ignored, and so is any tag outside 1 to 8.
    override fun onNavClick(route: String?, tag: Int) {
        when (tag) {
            1 -> sv_report.smoothScrollTo(0, rv_gov.top)
            2 -> sv_report.smoothScrollTo(0, rv_history.top)
            3 -> openPage("ind_report_policy_status")
            4 -> openPage("ind_report_news_status")
            5 -> openPage("ind_risk")
            6 -> openPage("hot_company")
            7 -> openPage("policy_dist")
            8 -> openPage("ind_report_skeleton")
        }
    }

    private fun openPage(page: String) {
        Router.build("blxz://page/$page?id=$indId").navigate(this)
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
