/*
 * Shows a paged list of DataBean items for one company id, loaded through the paging presenter.
 * Pages start at 1. refreshData resets the page counter, the adapter and the list's request
 * marker, then asks for page 1. Each showPagingList reply raises the page, so the next load-more
 * asks for the following page. Tapping an item passes its route string to Router.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BaseDataAdapter
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.DataPagingContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.fragment_compete_company.*

class CompeteCompanyFragment : BaseListFragment<DataPagingContract.DataPagingPresenter, DataPagingContract.DataPagingView>(), DataPagingContract.DataPagingView {

    lateinit var adapter: BaseDataAdapter
    // Stays -1 until initViews reads the value that newInstance stored under "company_id".
    private var companyId = -1

    // The next page to ask for. Only showPagingList raises it, and only refreshData sets it back
    // to 1.
    private var page = 1

    override fun createPresenter(): DataPagingContract.DataPagingPresenter = DataPagingContract.DataPagingPresenter(this)

    companion object {
        fun newInstance(companyId: Int): CompeteCompanyFragment {
            val fragment = CompeteCompanyFragment()
            val bundle = Bundle()
            bundle.putInt("company_id", companyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        companyId = arguments.getInt("company_id")
        adapter = BaseDataAdapter(activity)
        adapter.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(data: String?) {
                Router.build(data)
                        .navigate(activity)
            }
        })
        lmrv.layoutManager = LinearLayoutManager(activity)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // lastRequestPage holds the last page sent, and page rises only when a reply
                // arrives. So a second scroll before the reply is skipped. For example, once page
                // 2 is sent, lastRequestPage is 2 and further scrolls do nothing until the reply
                // makes page 3.
                if (page == lmrv.lastRequestPage) {
                    return
                }
                presenter.loadPagingList(companyId, page)
                lmrv.lastRequestPage = page
            }
        })

        srl.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        page = 1
        adapter.clearItems()
        // Without this reset a stale marker could block paging. If lastRequestPage stayed at 2
        // from before the refresh, the page-1 reply would make page 2 and the next load-more would
        // be skipped.
        lmrv.resetRequestPage()
        presenter.loadPagingList(companyId, page)
    }

    override fun loadData() {
        refreshData()
    }

    fun getPage(): Int = page
    override fun showPagingList(data: List<DataBean>) {
        if (page == 1){
            // A page-1 reply replaces any rows already held and ends the pull-to-refresh
            // indicator.
            adapter.data.clear()
            srl?.finishRefresh()
        }
        // Only an empty first page hides the list and shows the empty view. An empty later page
        // keeps the list and calls adapter.showEmptyState.
        if (page == 1 && data.isEmpty()) {
            srl?.setVisible(false)
            ev_empty.setVisible(true)
        } else {
            srl?.setVisible(true)
            ev_empty?.setVisible(false)
        }
        // The page rises even on an empty reply, so the next load-more asks for the page after it.
        page++
        adapter.addData(data as MutableList<DataBean>)
        if (data.isEmpty()) {
            adapter.showEmptyState()
        }
    }

    override fun getLayoutId() = R.layout.fragment_compete_company
}
