/*
 * Shows one expert's profile with the expert's articles below it, loaded page by page, and lets
 * the user follow or unfollow the expert. The presenter loads the detail and the article pages,
 * and its callbacks fill the adapter. onAttentionStatus flips the stored follow flag. page and
 * lastRequestPage keep only one article request running at a time.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.ExpertDetail
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.ExpertDetailAdapter
import com.fenrarix.saas.ui.presenter.ExpertContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.activity_expert_detail.*

class ExpertDetailActivity : BaseActivity<ExpertContract.ExpertPresenter, ExpertContract.ExpertView>(), ExpertContract.ExpertView {

    private lateinit var adapter: ExpertDetailAdapter
    // This stays as the extra's String. The follow calls convert it with toInt, so it must be
    // numeric there.
    private val expertId by lazy { intent.getStringExtra("expert_id") }
    private var page = 1

    override fun createPresenter() = ExpertContract.ExpertPresenter(this)

    override fun getLayoutId() = R.layout.activity_expert_detail

    override fun initPage() {
        adapter = ExpertDetailAdapter(this)
        adapter.setListener(object : ExpertDetailAdapter.OnItemClickListener {
            override fun onItemClick(item: ExpertDetail?) {
                showProgressDialog()
                // item must not be null, since !! throws otherwise. Its current flag decides
                // between follow and unfollow.
                if (item!!.isAttention) {
                    mPresenter.cancelAttentionExpert(expertId.toInt())
                } else {
                    mPresenter.attentionExpert(expertId.toInt())
                }
            }

            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(this@ExpertDetailActivity)
            }
        })
        lmrv.layoutManager = LinearLayoutManager(this)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // Equal values mean the last page request has not succeeded yet, so the scroll is
                // ignored.
                if (page != lmrv.lastRequestPage) {
                    loadArticles()
                }
            }
        })
        mPresenter.loadExpertDetail(expertId)
        loadArticles()
    }

    private fun loadArticles() {
        // This is recorded before the call, so a load-more during the request is ignored.
        lmrv.lastRequestPage = page
        mPresenter.loadExpertArticles(expertId, page)
    }

    override fun onGetExpertDetailSuccess(expertDetail: ExpertDetail) {
        adapter.detail = expertDetail
    }

    override fun onGetExpertArticleSuccess(list: List<DataBean>) {
        // page moves on only after a success, whether or not the page was empty.
        page++
        adapter.addData(list)
        if (list.isEmpty()) {
            adapter.loadMoreEnd()
        }
    }

    override fun onAttentionStatus(id: Int, attention: Boolean) {
        // Only the in-memory flag changes. If the detail has not arrived yet, the only effect is
        // the redraw.
        adapter.detail?.isAttention = attention
        adapter.notifyDataSetChanged()
    }
}
