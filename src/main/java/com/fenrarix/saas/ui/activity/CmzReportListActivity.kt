/*
 * Loads the customised reports of one type, page by page, into a load-more list; each item opens
 * its route. page is the next page to ask for, and lmrv.lastRequestPage is the last page asked
 * for. Comparing the two keeps only one request running at a time.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CmzReportBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.CmzReportAdapter
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.activity_cmz_report_list.*

class CmzReportListActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    // A missing or non-numeric "type" extra gives 0.
    private val type by lazy { intent.getStringExtra("type")?.toIntOrNull() ?: 0 }
    private val adapter by lazy { CmzReportAdapter(this) }
    // Pages start at 1 and go up by one with each successful response.
    private var page = 1

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_cmz_report_list

    override fun initPage() {
        adapter.routeListener = object : CmzReportAdapter.RouteCallback {
            override fun onRoute(route: String) {
                Router.build(route).navigate(this@CmzReportListActivity)
            }
        }
        lmrv.layoutManager = LinearLayoutManager(this)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // Equal values mean the last request has not succeeded yet, so the scroll is
                // ignored. For example, page 1 is sent and lastRequestPage is 1. A scroll before
                // the reply is skipped. After the reply, page is 2, and the next scroll asks for
                // page 2.
                if (page != lmrv.lastRequestPage) loadPage()
            }
        })
        loadPage()
    }

    private fun loadPage() {
        // This is recorded before the call, so a load-more during the request sees that request as
        // pending.
        lmrv.lastRequestPage = page
        Api.getCmzReports(type, page, object : ApiCallback<List<CmzReportBean>> {
            override fun onSuccess(data: List<CmzReportBean>?) {
                // Only a success moves page on, and an empty page counts too.
                page++
                adapter.addData(data.orEmpty())
                // An empty page ends load-more.
                if (data.isNullOrEmpty()) adapter.loadMoreEnd()
            }
        })
    }
}
