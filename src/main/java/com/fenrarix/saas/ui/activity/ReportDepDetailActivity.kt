/*
 * Shows a department report for the id in the "id" extra. initPage sets up four lists, including
 * two CollapsedDataAdapters for the latest and important items, whose route taps come back here.
 * It then starts three loads: base info and latest/important through the presenter, and officials
 * directly through Api. Base info becomes a four-column nav grid whose taps either scroll to the
 * officials list or open a sub-report for the same id.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.DepBaseInfo
import com.fenrarix.saas.bean.Official
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.CollapsedDataAdapter
import com.fenrarix.saas.ui.adapter.HomeNavAdapter
import com.fenrarix.saas.ui.adapter.OfficialAdapter
import com.fenrarix.saas.ui.home.HomeNavItemFactory
import com.fenrarix.saas.ui.presenter.DepInfoContract
import kotlinx.android.synthetic.main.activity_report_dep_detail.*

class ReportDepDetailActivity : BaseActivity<DepInfoContract.DepInfoPresenter, DepInfoContract.DepInfoView>(), DepInfoContract.DepInfoView, HomeNavAdapter.NavClickCallback, BaseStyleAdapter.StyleCallback {

    private val govId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Created in initPage before either load starts, so onGetLatest and onGetImportant can fill
    // them.
    lateinit var latestAdapter: CollapsedDataAdapter
    lateinit var importantAdapter: CollapsedDataAdapter

    override fun getLayoutId() = R.layout.activity_report_dep_detail

    override fun createPresenter() = DepInfoContract.DepInfoPresenter(this)

    override fun initPage() {
        rv_nav.layoutManager = GridLayoutManager(this, 4)
        rv_official.layoutManager = LinearLayoutManager(this)
        latestAdapter = CollapsedDataAdapter(this)
        latestAdapter.setListener(this)
        rv_latest.layoutManager = LinearLayoutManager(this)
        rv_latest.adapter = latestAdapter
        importantAdapter = CollapsedDataAdapter(this)
        importantAdapter.setListener(this)
        rv_important.layoutManager = LinearLayoutManager(this)
        rv_important.adapter = importantAdapter
        mPresenter.loadDepBaseInfo(govId)
        mPresenter.loadDepLatestAndImportant(govId)
        // Only onSuccess is overridden here. On failure or null data, rv_official is left without
        // an adapter.
        Api.getOfficials(govId, object : ApiCallback<List<Official>> {
            override fun onSuccess(data: List<Official>?) {
                data?.let { rv_official.adapter = OfficialAdapter(it) }
            }
        })
    }

    override fun onGetBaseInfo(depBaseInfo: DepBaseInfo?) {
        // A null base info returns before any adapter is made, which leaves the nav grid empty.
        val navAdapter = HomeNavAdapter(this, HomeNavItemFactory.buildDepNavItems(depBaseInfo ?: return))
        navAdapter.navCallback = this
        rv_nav.adapter = navAdapter
    }

    override fun onGetLatest(policies: List<DataBean>?) {
        latestAdapter.setData(policies.orEmpty().toMutableList())
    }

    override fun onGetImportant(policies: List<DataBean>?) {
        importantAdapter.setData(policies.orEmpty().toMutableList())
    }

    // The route argument is ignored, and so is any tag not listed here.
    override fun onNavClick(route: String?, tag: Int) {
        when (tag) {
            // Scrolls sv_report to the y position of rv_official's top edge within its parent.
            2 -> sv_report.smoothScrollTo(0, rv_official.top)
            6 -> openPage("dep_report_policy_trend")
            7 -> openPage("dep_report_ind_effect")
            8 -> openPage("dep_report_company_effect")
        }
    }

    private fun openPage(page: String) {
        Router.build("blxz://page/$page?id=$govId").navigate(this)
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
