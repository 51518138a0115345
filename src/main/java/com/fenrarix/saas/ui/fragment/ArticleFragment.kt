/*
 * Shows a paged list of DataBean items, asking PagedListPresenter for pages and appending each
 * delivered page to a BaseDataAdapter inside the LoadMoreRV lmrv, with pull-to-refresh on srl. A
 * cached copy of the last first page from ReportDataCache is shown first, then page 1 is requested
 * again. pageIndex and lmrv.lastRequestPage work together: pageIndex advances only when a page
 * arrives, and lastRequestPage blocks a repeat request for a page already asked for. An empty
 * first page hides the list and shows emptyView.
 */
package com.fenrarix.saas.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BaseDataAdapter
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.PagedListContract.PagedListPresenter
import com.fenrarix.saas.ui.presenter.PagedListContract.PagedListView
import com.fenrarix.saas.util.ReportDataCache
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.fragment_article.*

class ArticleFragment : BaseListFragment<PagedListPresenter, PagedListView>(), PagedListView {

    lateinit var adapter: BaseDataAdapter
    // Next page to request, starting at 1; it moves only in showPagedList, so after page 1 arrives
    // it is 2, and only resetAndLoad sets it back.
    var pageIndex = 1
        private set

    override fun createPresenter() = PagedListPresenter(this)

    override fun initViews() {
        adapter = BaseDataAdapter(activity)
        adapter.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(activity)
            }
        })
        lmrv.layoutManager = LinearLayoutManager(activity)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object: LoadMoreRV.LoadMoreListener{
            override fun onLoadMore() {
                // Load-more can fire again before the reply comes, and pageIndex has not moved
                // yet; for example, while page 3 is in flight both values are 3, so the second
                // trigger is dropped.
                if (pageIndex == lmrv.lastRequestPage) {
                    return
                }
                presenter.loadPage(pageIndex)
                lmrv.lastRequestPage = pageIndex
            }
        })
        srl.setOnRefreshListener { resetAndLoad() }
        presenter.loadPage(pageIndex)
    }

    private fun resetAndLoad() {
        // Both the adapter's load-more state and lmrv's last requested page are cleared, so an old
        // lastRequestPage of 1 cannot block later load-more calls after a refresh.
        pageIndex = 1
        adapter.resetLoadMore()
        lmrv.resetRequestPage()
        presenter.loadPage(pageIndex)
    }

    override fun loadData() {
        // The cached list appears at once and stays until the page-1 reply clears the adapter in
        // showPagedList.
        adapter?.addData(ReportDataCache.read(ReportDataCache.cacheKey()).toMutableList())
        resetAndLoad()
    }

    override fun showPagedList(data: List<DataBean>) {
        if (pageIndex == 1) {
            adapter?.data?.clear()
            srl?.finishRefresh()
            // Only the first page is written to the cache, under the same key that loadData reads.
            ReportDataCache.write(data, ReportDataCache.cacheKey())
        }
        // if the first page returns an empty list,
        // show the EmptyView to let the user know that
        // there is no content available
        if (pageIndex == 1 && data.isEmpty()) {
            srl?.setVisible(false)
            emptyView.setVisible(true)
        } else {
            srl?.setVisible(true)
            emptyView?.setVisible(false)
        }
        // The counter advances even for an empty page, so the next load-more asks for the page
        // after it.
        pageIndex++
        adapter?.addData(data as MutableList<DataBean>)
        // An empty page, on any index, is taken as the end of the list and stops further
        // load-more.
        if (data.isEmpty()) {
            adapter?.loadMoreEnd()
        }
    }

    override fun showError(error: String?) {
        // A failed page stops the refresh and is asked for again on the next load-more.
        srl?.finishRefresh()
        lmrv?.resetRequestPage()
    }

    companion object {
        fun newInstance() = ArticleFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_article
}
