/*
 * Lists the related data of one report column, with one tab per summary entry. initPage asks the
 * presenter for the column info. Its callback sets the description and builds the tabs. Selecting
 * a tab asks for the related list of that entry, and the list that comes back is handed to the
 * adapter. Tapping an item opens its route.
 */
package com.fenrarix.saas.ui.activity

import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CmzReportColumnBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.CollapsedDataAdapter
import com.fenrarix.saas.ui.presenter.ReportColumnContract
import kotlinx.android.synthetic.main.activity_cmz_report_detail_list.*

class CmzReportDetailListActivity : BaseActivity<ReportColumnContract.ReportColumnPresenter, ReportColumnContract.ReportColumnView>(), ReportColumnContract.ReportColumnView {

    // Missing or non-numeric extras give id 0 and type fromValue(0).
    private val id by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }
    private val type by lazy { ReportType.fromValue(intent.getStringExtra("type")?.toIntOrNull() ?: 0) }
    private val adapter by lazy { CollapsedDataAdapter(this) }

    override fun createPresenter() = ReportColumnContract.ReportColumnPresenter(this)

    override fun getLayoutId() = R.layout.activity_cmz_report_detail_list

    override fun initPage() {
        adapter.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(this@CmzReportDetailListActivity)
            }
        })
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        mPresenter.loadColumnInfo(id, type)
    }

    override fun onGetBaseInfoSuccess(bean: CmzReportColumnBean) {
        tv_des.text = bean.des
        // Each summary entry is a tab; selecting one loads the list of its relId.
        tl_indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds the entry's relId, set below, and is cast back to String.
                mPresenter.loadRelatedList(id, type, tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is added before the tabs. TabLayout selects the first tab added to an empty
        // layout, which fires onTabSelected and loads the first entry's list without a tap.
        bean.summarize.forEach { tl_indicator.addTab(tl_indicator.newTab().setText(it.name).setTag(it.relId)) }
    }

    override fun onGetListSuccess(list: List<DataBean>) {
        // Each tab's result goes to setData when it arrives.
        adapter.setData(list)
    }
}
