/*
 * Shows one of the user's record lists page by page, choosing the request by the intent's type
 * extra. initPage sets the title from the intent, sends row taps to the router and load-more to
 * loadPage, then loads page 1. loadPage stamps the page it asks for on LoadMoreRV so a repeated
 * load-more for that same page is skipped. page advances only after a reply with data, and an
 * empty reply ends load-more.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.DataType
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseDataAdapter
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.activity_user_record.*

/**
 * The user's collect, praise or read list, as the route's "type" says.
 */
class UserRecordActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    private lateinit var adapter: BaseDataAdapter
    // The next page to request; it starts at 1 and moves up by one for each reply that carries
    // data.
    private var page = 1

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_user_record

    override fun initPage() {
        title = intent.getStringExtra("title")
        adapter = BaseDataAdapter(this)
        adapter.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(this@UserRecordActivity)
            }
        })
        lmrv.layoutManager = LinearLayoutManager(this)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // While a request is pending, lastRequestPage equals page, so repeated scroll
                // events do not send it twice; after a reply with data, page is one ahead and the
                // next call goes through.
                if (page != lmrv.lastRequestPage) {
                    loadPage()
                }
            }
        })
        loadPage()
    }

    private fun loadPage() {
        lmrv.lastRequestPage = page
        val callback = object : BaseObserver<BaseRspBean<List<DataBean>>>() {
            override fun onSuccess(bean: BaseRspBean<List<DataBean>>?) {
                // A null reply or null data returns here, before page moves or rows are added.
                val data = bean?.data ?: return
                page++
                adapter.addData(data)
                if (data.isEmpty()) {
                    adapter.loadMoreEnd()
                }
            }

            override fun onFailure(e: Throwable?) {
            }
        }
        // These Api methods send their first argument as PageIndex and their second as DataType.
        when (intent.getStringExtra("type")) {
            "praise" -> Api.getPraiseList(page, DataType.TYPE_POLICY.ordinal, callback)
            "read" -> Api.getReadList(page, DataType.TYPE_POLICY.ordinal, callback)
            else -> Api.getCollectList(page, null, callback)
        }
    }
}
