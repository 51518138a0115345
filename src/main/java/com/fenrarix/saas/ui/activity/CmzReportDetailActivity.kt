/*
 * Shows the base info and nav grid of one customised report and lets the user follow or unfollow
 * it. The presenter loads the info, and its callback fills the texts, sets the follow state and
 * builds the nav items. Each nav click opens a detail page for the report type it stands for.
 * collected holds the last state passed to onCollectStatus and decides which call a tap makes.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.GridLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CmzReportBaseInfoBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.HomeNavAdapter
import com.fenrarix.saas.ui.home.HomeNavItemFactory
import com.fenrarix.saas.ui.presenter.ReportBaseInfoContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_cmz_report_detail.*

class CmzReportDetailActivity : BaseActivity<ReportBaseInfoContract.ReportBaseInfoPresenter, ReportBaseInfoContract.ReportBaseInfoView>(), ReportBaseInfoContract.ReportBaseInfoView {

    // A missing or non-numeric "id" extra becomes 0.
    private val id by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }
    // This stays false until the first status arrives, so a tap before loading calls
    // collectReport.
    private var collected = false

    override fun createPresenter() = ReportBaseInfoContract.ReportBaseInfoPresenter(this)

    override fun getLayoutId() = R.layout.activity_cmz_report_detail

    override fun initPage() {
        rv_nav.layoutManager = GridLayoutManager(this, 4)
        tv_collect.click {
            // The tap only asks the presenter. collected and the label change only when
            // onCollectStatus is called.
            if (collected) mPresenter.uncollectReport(id) else mPresenter.collectReport(id)
        }
        mPresenter.loadReportBaseInfo(id)
    }

    override fun onGetReportBaseInfoSuccess(bean: CmzReportBaseInfoBean) {
        tv_title.text = bean.title
        tv_date.text = bean.reportDate
        tv_type.text = bean.reportType
        onCollectStatus(bean.collect)
        val adapter = HomeNavAdapter(this, HomeNavItemFactory.buildCmzNavItems(bean))
        // Nav positions 1-5 are the ReportType values 0-4 (IND, COMPANY, GOV, OFFICIAL, KEYWORD).
        adapter.navCallback = object : HomeNavAdapter.NavClickCallback {
            override fun onNavClick(route: String?, tag: Int) {
                val type = ReportType.fromValue(tag - 1)
                // OFFICIAL and KEYWORD open the tabbed page; the other types open the list page.
                val page = if (type == ReportType.OFFICIAL || type == ReportType.KEYWORD) "customization_paper_detail_tab" else "customization_paper_detail_list"
                Router.build("blxz://page/$page?id=$id&type=${type.value}").navigate(this@CmzReportDetailActivity)
            }
        }
        rv_nav.adapter = adapter
    }

    override fun onCollectStatus(collected: Boolean) {
        this.collected = collected
        tv_collect.text = if (collected) "已关注" else "关注"
    }
}
