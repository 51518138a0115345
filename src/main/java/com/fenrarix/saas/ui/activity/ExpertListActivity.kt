/*
 * Lists the experts from page 1 of the server's list and lets the user follow or unfollow each
 * one. A route click opens a page. A follow click shows the progress dialog and calls the
 * presenter with the expert's id. onAttentionStatus then writes the new state into the list. The
 * detail and article callbacks of the shared contract are unused here and left empty.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.ExpertBean
import com.fenrarix.saas.bean.ExpertDetail
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.ExpertAdapter
import com.fenrarix.saas.ui.presenter.ExpertContract
import kotlinx.android.synthetic.main.activity_expert_list.*

class ExpertListActivity : BaseActivity<ExpertContract.ExpertPresenter, ExpertContract.ExpertView>(), ExpertContract.ExpertView {

    private lateinit var adapter: ExpertAdapter

    override fun createPresenter() = ExpertContract.ExpertPresenter(this)

    override fun getLayoutId() = R.layout.activity_expert_list

    override fun initPage() {
        adapter = ExpertAdapter(this)
        adapter.clickListener = object : ExpertAdapter.ExpertClickListener {
            override fun onRouteClick(route: String) {
                Router.build(route).navigate(this@ExpertListActivity)
            }

            override fun onAttentionClick(expert: ExpertBean) {
                showProgressDialog()
                if (expert.isAttention) {
                    mPresenter.cancelAttentionExpert(expert.id)
                } else {
                    mPresenter.attentionExpert(expert.id)
                }
            }
        }
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        // Only page 1 is fetched, and a null body gives an empty list.
        Api.getExperts(1, object : ApiCallback<List<ExpertBean>> {
            override fun onSuccess(data: List<ExpertBean>?) {
                adapter.setData(data.orEmpty())
            }
        })
    }

    override fun onAttentionStatus(id: Int, attention: Boolean) {
        // Every entry with that id is updated, so repeated entries stay in step, and then the
        // whole list is redrawn.
        adapter.data.filter { it.id == id }.forEach { it.isAttention = attention }
        adapter.notifyDataSetChanged()
    }

    override fun onGetExpertDetailSuccess(expertDetail: ExpertDetail) {
    }

    override fun onGetExpertArticleSuccess(list: List<DataBean>) {
    }
}
