/*
 * Shows the small industries of one industry id, passed in the "ind_id" argument by newInstance.
 * loadData first fills the list from ReportDataCache, then asks the presenter; its reply arrives
 * through showSmallInd, which replaces the cache for that id and redraws the list.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.SmallInd
import com.fenrarix.saas.ui.adapter.SmallIndAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.SmallIndContract
import com.fenrarix.saas.util.ReportDataCache
import kotlinx.android.synthetic.main.fragment_report_ind_item.*

class ReportIndItemFragment : BaseListFragment<SmallIndContract.SmallIndPresenter, SmallIndContract.SmallIndView>(), SmallIndContract.SmallIndView {
    companion object {
        fun newInstance(indId: Int): ReportIndItemFragment {
            val bundle = Bundle()
            bundle.putInt("ind_id", indId)
            val fragment = ReportIndItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {}

    // Lazy, so that the arguments set by newInstance are read only when first used; a bundle
    // without "ind_id" gives 0.
    val indId by lazy { arguments.getInt("ind_id") }

    override fun getLayoutId(): Int
        = R.layout.fragment_report_ind_item

    override fun createPresenter(): SmallIndContract.SmallIndPresenter {
        return SmallIndContract.SmallIndPresenter(this)
    }

    override fun loadData() {
        // Cached rows show before the server replies; an empty cache shows emptyView until then.
        showList(ReportDataCache.getSmallInds(indId))
        presenter.loadSmallInd(indId)
    }

    override fun showSmallInd(inds: List<SmallInd>) {
        ReportDataCache.saveSmallInds(inds, indId)
        showList(inds)
    }

    // Builds a new adapter on each call; the ?. calls do nothing when the layout's views are not
    // there, e.g. for a reply arriving after onDestroyView.
    private fun showList(list: List<SmallInd>) {
        emptyView?.setVisible(list.isEmpty())
        val adapter = SmallIndAdapter(list.toMutableList())
        rv_content?.layoutManager = LinearLayoutManager(activity)
        rv_content?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
