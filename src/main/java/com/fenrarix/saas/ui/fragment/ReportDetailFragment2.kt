/*
 * Shows items related to one report, using the report id, type value and rel id that newInstance
 * stores in the arguments. loadData turns the stored int back into a ReportType and passes all
 * three values to the presenter. The presenter's onGetNewestPolicy reply either shows the empty
 * view or adds rows to ReportAdapter. The adapter exists only once initViews has run.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.ui.activity.ReportType
import com.fenrarix.saas.ui.adapter.ReportAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.RelatedPolicyListContract
import kotlinx.android.synthetic.main.fragment_cmz_report_detail_tab.*

class ReportDetailFragment2 : BaseListFragment<RelatedPolicyListContract.RelatedPolicyListPresenter, RelatedPolicyListContract.RelatedPolicyListView>(), RelatedPolicyListContract.RelatedPolicyListView {

    // Null until initViews creates it.
    private var adapter: ReportAdapter? = null


    override fun createPresenter(): RelatedPolicyListContract.RelatedPolicyListPresenter {
        return RelatedPolicyListContract.RelatedPolicyListPresenter(this)
    }

    override fun initViews() {
        // Starts with an empty list; rows are added only by onGetNewestPolicy.
        this.adapter = ReportAdapter(arrayListOf())
        rv_content.layoutManager = LinearLayoutManager(activity)
        rv_content.adapter = adapter
    }


    private fun showEmpty() {
        // Only turns the empty view on; nothing in this class turns it off again.
        ev_empty.setVisible(true)
    }

    override fun loadData() {
        // These keys must match those written in newInstance.
        val id = arguments.getInt("report_id")
        val type = arguments.getInt("type")
        val relId = arguments.getString("rel_id")

        // fromValue maps the int stored by newInstance back to the ReportType it came from.
        presenter.loadRelatedList(id,ReportType.fromValue(type),relId)

    }

    override fun getLayoutId() = R.layout.fragment_cmz_report_detail_tab


    //政策列表
    override fun onGetNewestPolicy(data: List<DataBean>) {
        if (data.isEmpty()) {
            showEmpty()
        } else {
            // New rows are appended to the existing ones, so a second load adds them again. Before
            // initViews the adapter is null and the rows are dropped.
            this.adapter?.data?.addAll(data)
            // Redraws the whole list, since rows were added straight to the adapter's data.
            this.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(id:Int,type: ReportType,relId:String): ReportDetailFragment2 {
            return ReportDetailFragment2().apply {
                arguments = Bundle().apply {
                    putInt("report_id", id)
                    // The enum is stored by its value int, because a Bundle holds it here as a
                    // plain int.
                    putInt("type", type.value)
                    putString("rel_id", relId)
                }
            }
        }
    }

}
