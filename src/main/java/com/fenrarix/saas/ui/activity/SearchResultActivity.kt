/*
 * Lists search results for the intent's keyword extra and opens a policy's detail page when a row
 * is tapped. initPage sets up the adapter and its click listener before the list, then sends one
 * request for page 1. The reply's DataBean rows are mapped into ScanListItem rows, which replace
 * the adapter's data.
 */
package com.fenrarix.saas.ui.activity

import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.ScanListItem
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.ScanListAdapter
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import kotlinx.android.synthetic.main.activity_search_result.*

class SearchResultActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    private lateinit var adapter: ScanListAdapter

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_search_result

    override fun initPage() {
        adapter = ScanListAdapter(this)
        adapter.listener = object : ScanListAdapter.OnItemClickListener {
            override fun onItemClick(dataId: String) {
                // The tapped row's dataId becomes the policy_id query parameter of the detail
                // route.
                val route = Uri.parse("blxz://page/policy_detail").buildUpon().appendQueryParameter("policy_id", dataId)
                Router.build(route.toString()).navigate(this@SearchResultActivity)
            }
        }
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        Api.searchData(1, intent.getStringExtra("keyword"), object : BaseObserver<BaseRspBean<List<DataBean>>>() {
            override fun onSuccess(bean: BaseRspBean<List<DataBean>>) {
                adapter.setData(bean.data!!.map { toScanListItem(it) })
            }

            // A failed request leaves the list as it was.
            override fun onFailure(e: Throwable?) {
            }
        })
    }

    private fun toScanListItem(bean: DataBean) = ScanListItem().apply {
        dataId = bean.id
        department = bean.author
        publish_date = bean.releaseDate
        title = bean.title
        // Tags keep only the flags that are set: a bean that is both unscramble and news gets two
        // tags, and one that is neither gets an empty list.
        tag = listOfNotNull(if (bean.isUnscramble) "解读" else null, if (bean.isNews) "新闻" else null)
        viewed_no = bean.readCount
        praise_no = bean.praiseCount
    }
}
