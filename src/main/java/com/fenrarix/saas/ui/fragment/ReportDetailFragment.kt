/*
 * Shows a single, unpaged list of related items for one report, using a CollapsedDataAdapter in
 * rv_content. newInstance packs the report id, the report type and the rel id into the arguments.
 * loadData reads them back and passes them to RelatedPolicyListPresenter, which answers through
 * onGetNewestPolicy. An empty answer shows ev_empty instead of adding rows.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.activity.ReportType
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.CollapsedDataAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.RelatedPolicyListContract.RelatedPolicyListPresenter
import com.fenrarix.saas.ui.presenter.RelatedPolicyListContract.RelatedPolicyListView
import kotlinx.android.synthetic.main.fragment_cmz_report_detail_tab.*

class ReportDetailFragment : BaseListFragment<RelatedPolicyListPresenter, RelatedPolicyListView>(), RelatedPolicyListView {

    private var adapter: CollapsedDataAdapter? = null

    companion object {
        fun newInstance(reportId: Int, type: ReportType, relId: String) = ReportDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("report_id", reportId)
                // The type is stored as its value; loadData maps it back with ReportType.fromValue.
                putInt("type", type.value)
                putString("rel_id", relId)
            }
        }
    }

    override fun createPresenter(): RelatedPolicyListPresenter = RelatedPolicyListPresenter(this)

    override fun initViews() {
        adapter = CollapsedDataAdapter(activity)
        rv_content.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ReportDetailFragment.adapter
        }
        adapter?.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                // A null route is ignored rather than passed to Router.
                route?.apply { Router.build(this).navigate(activity) }
            }
        })
    }

    private fun showEmptyView() = ev_empty.setVisible(true)

    override fun loadData() {
        // Reads the three keys written by newInstance; the int type is mapped back to a ReportType
        // before the presenter call.
        val reportId = arguments.getInt("report_id")
        val type = arguments.getInt("type")
        val relId = arguments.getString("rel_id")
        presenter.loadRelatedList(reportId, ReportType.fromValue(type), relId)
    }

    override fun onGetNewestPolicy(data: List<DataBean>) {
        // On an empty result the adapter is left as it is and only the empty view is made visible.
        if (data.isEmpty()) {
            showEmptyView()
        } else {
            // Rows are appended, so each call adds to whatever the adapter already holds.
            adapter?.addData(data.toMutableList())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cmz_report_detail_tab
}
