/*
 * Shows one report column as one tab per summary entry. Each tab is a ReportDetailFragment for the
 * same id and type plus that entry's relId. The pager is built only when the presenter delivers
 * the column info.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CmzReportColumnBean
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.ReportDetailFragment
import com.fenrarix.saas.ui.presenter.ReportColumnTypeContract
import kotlinx.android.synthetic.main.activity_cmz_report_detail_tab.*

class CmzReportDetailTabActivity : BaseActivity<ReportColumnTypeContract.ReportColumnTypePresenter, ReportColumnTypeContract.ReportColumnTypeView>(), ReportColumnTypeContract.ReportColumnTypeView {

    // Missing or non-numeric extras give id 0 and type fromValue(0).
    private val id by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }
    private val type by lazy { ReportType.fromValue(intent.getStringExtra("type")?.toIntOrNull() ?: 0) }

    override fun createPresenter() = ReportColumnTypeContract.ReportColumnTypePresenter(this)

    override fun getLayoutId() = R.layout.activity_cmz_report_detail_tab

    override fun initPage() {
        mPresenter.loadColumnInfo(id, type)
    }

    override fun onGetBaseInfoSuccess(bean: CmzReportColumnBean) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        // Fragments and titles come from the same summarize list, so the title of tab i names
        // fragment i.
        adapter.fragments = bean.summarize.map { ReportDetailFragment.newInstance(id, type, it.relId) }.toMutableList()
        adapter.titles = bean.summarize.map { it.name }.toMutableList()
        vp_content.adapter = adapter
        // The tabs are built from the pager's adapter, so the adapter is set first.
        tl_indicator.setupWithViewPager(vp_content)
    }
}
