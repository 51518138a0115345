/*
 * Shows a department's policy trend as a web header over a list of its newest policies, which can
 * be filtered by emotion. The presenter loads both. The trend arrives in onGetPolicyTrend and
 * turns on the header, and the policies arrive in onGetNewestPolicy. The adapter reports emotion
 * changes and route clicks back through CallBack.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.DepPolicyTrend
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.DepPolicyTrendAdapter
import com.fenrarix.saas.ui.presenter.DepPolicyTrendContract
import kotlinx.android.synthetic.main.activity_dep_policy_trend.*

class DepPolicyTrendActivity : BaseActivity<DepPolicyTrendContract.PolicyTrendPresenter, DepPolicyTrendContract.PolicyTrendView>(), DepPolicyTrendContract.PolicyTrendView, DepPolicyTrendAdapter.CallBack {

    // A missing or non-numeric "id" extra gives 0. This value is sent as the department in every
    // request.
    private val govId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Set in initPage before any request, which the callbacks below rely on.
    lateinit var adapter: DepPolicyTrendAdapter

    override fun getLayoutId() = R.layout.activity_dep_policy_trend

    override fun createPresenter() = DepPolicyTrendContract.PolicyTrendPresenter(this)

    override fun initPage() {
        adapter = DepPolicyTrendAdapter(this)
        adapter.setListener(this)
        // The web header comes once its data is there: the page reads it when ready.
        adapter.headerVisible = false
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        // The adapter itself is handed to the presenter along with the department id.
        mPresenter.loadPolicyTrend(govId, adapter)
        // The first list is requested with a null emotion.
        onEmotionChanged(null)
    }

    override fun onGetPolicyTrend(trend: DepPolicyTrend?) {
        adapter.trend = trend
        adapter.headerVisible = true
        adapter.notifyDataSetChanged()
    }

    override fun onGetNewestPolicy(list: List<DataBean>) {
        adapter.setData(list.toMutableList())
    }

    // Unlike the company and industry effect pages, this one sends the department id second and
    // the filter third.
    override fun onEmotionChanged(emotion: Int?) {
        // Sent as page, department and emotion.
        mPresenter.loadNewestPolicyList(1, govId, emotion)
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
