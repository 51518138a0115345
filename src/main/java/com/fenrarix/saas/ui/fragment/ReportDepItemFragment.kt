/*
 * Shows the small departments of one group. The cached list is bound at once, then the presenter
 * is asked for fresh data. showSmallDep stores the result in ReportDataCache under the same
 * groupId and rebinds the list with it.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.SmallDep
import com.fenrarix.saas.ui.adapter.SmallDepAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.SmallDepContract
import com.fenrarix.saas.util.ReportDataCache
import kotlinx.android.synthetic.main.fragment_report_ind_item.*

class ReportDepItemFragment : BaseListFragment<SmallDepContract.SmallDepPresenter, SmallDepContract.SmallDepView>(), SmallDepContract.SmallDepView {

    companion object {
        /**
         * The group id lives in the arguments so it is kept when the fragment is recreated.
         */
        fun newInstance(groupId: Int): ReportDepItemFragment {
            val bundle = Bundle()
            bundle.putInt("", groupId)
            return ReportDepItemFragment().apply { arguments = bundle }
        }
    }

    // Read from the arguments once, on first use.
    val groupId: Int by lazy {
        arguments.getInt("")
    }

    override fun createPresenter() = SmallDepContract.SmallDepPresenter(this)

    override fun getLayoutId() = R.layout.fragment_report_ind_item

    override fun initViews() {

    }

    override fun loadData() {
        // Cached rows appear at once, before the network request is sent. The cache is keyed by
        // this fragment's groupId.
        bindList(ReportDataCache.getSmallDeps(groupId))
        presenter.loadSmallDep(groupId)
    }

    override fun showSmallDep(deps: List<SmallDep>) {
        ReportDataCache.saveSmallDeps(deps, groupId)
        bindList(deps)
    }

    // Each call builds a new adapter. The null-checks skip binding if the view is gone when a
    // result arrives. The empty view is shown only when the list has no rows.
    private fun bindList(list: List<SmallDep>) {
        emptyView?.setVisible(list.isEmpty())
        val depAdapter = SmallDepAdapter(list.toMutableList())
        rv_content?.layoutManager = LinearLayoutManager(activity)
        rv_content?.adapter = depAdapter
    }
}
