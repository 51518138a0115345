/*
 * Shows one article and its recommended links. initPage sends two independent requests with the
 * news_id extra: one fills the title, author, date and HTML body, and the other adds one clickable
 * TextView per related article to ll_recommend. Because they touch different views, the replies
 * may arrive in either order. A failed reply reaches ApiCallback's empty default onFailure, so the
 * views keep their layout content.
 */
package com.fenrarix.saas.ui.activity

import android.text.Html
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.ArticleBean
import com.fenrarix.saas.bean.ArticleDetail
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_article_detail.*

class ArticleDetailActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_article_detail

    override fun initPage() {
        // This is null if the extra is missing; it is passed as is to both requests.
        val newsId = intent.getStringExtra("news_id")
        Api.getExpertDetailArticle(newsId, object : ApiCallback<ArticleDetail> {
            override fun onSuccess(data: ArticleDetail?) {
                data?.let {
                    tv_title.text = it.title
                    tv_author.text = it.author
                    tv_time.text = it.releaseDate
                    // Content is HTML, so Html.fromHtml turns its markup into styled text rather
                    // than showing the tags.
                    tv_content.text = Html.fromHtml(it.content)
                }
            }
        })
        Api.getArticles(newsId, object : ApiCallback<List<ArticleBean>> {
            override fun onSuccess(data: List<ArticleBean>?) {
                // A null list adds nothing. Each entry is appended after whatever ll_recommend
                // already holds, in list order.
                data.orEmpty().forEach { article ->
                    val item = TextView(this@ArticleDetailActivity)
                    item.text = article.title
                    // Each click handler captures its own article, so every row opens its own
                    // route.
                    item.click { Router.build(article.route).navigate(this@ArticleDetailActivity) }
                    ll_recommend.addView(item)
                }
            }
        })
    }
}
