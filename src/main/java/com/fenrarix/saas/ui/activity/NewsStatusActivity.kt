/*
 * Lists an industry's news in a BaseDataAdapter, with this page as its route callback. initPage
 * asks the presenter for page 1 for the industry from the "id" extra. onGetNewestNews fills the
 * adapter, and a tapped item's route opens through Router.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseDataAdapter
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.presenter.NewsContract
import kotlinx.android.synthetic.main.activity_news_status.*

class NewsStatusActivity : BaseActivity<NewsContract.Presenter, NewsContract.View>(), NewsContract.View, BaseStyleAdapter.StyleCallback {

    private val indId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    lateinit var adapter: BaseDataAdapter

    override fun getLayoutId() = R.layout.activity_news_status

    override fun createPresenter() = NewsContract.Presenter(this)

    override fun initPage() {
        adapter = BaseDataAdapter(this)
        adapter.setListener(this)
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        // The first argument is sent as the page, the second as the industry.
        mPresenter.loadNews(1, indId)
    }

    // toMutableList builds a new list, so the adapter never holds the caller's list.
    override fun onGetNewestNews(news: List<DataBean>) {
        adapter.setData(news.toMutableList())
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
