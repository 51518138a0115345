/*
 * Shows an industry's policy page as one PolicyStatusAdapter, with the policy trend in its header
 * and the newest policies in its body. initPage hides the header and starts both presenter loads.
 * onGetPolicyTrend stores the trend and reveals the header, onGetNewestPolicy fills the list, and
 * tapped routes open through Router.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.PolicyTrend
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.PolicyStatusAdapter
import com.fenrarix.saas.ui.presenter.PolicyTrendContract
import kotlinx.android.synthetic.main.activity_policy_status.*

class PolicyStatusActivity : BaseActivity<PolicyTrendContract.PolicyTrendPresenter, PolicyTrendContract.PolicyTrendView>(), PolicyTrendContract.PolicyTrendView, BaseStyleAdapter.StyleCallback {

    private val indId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Set in initPage before either load starts, so both callbacks can use it.
    lateinit var adapter: PolicyStatusAdapter

    override fun getLayoutId() = R.layout.activity_policy_status

    override fun createPresenter() = PolicyTrendContract.PolicyTrendPresenter(this)

    override fun initPage() {
        adapter = PolicyStatusAdapter(this)
        adapter.setListener(this)
        // The web header comes once its data is there: the page reads it when ready.
        adapter.headerVisible = false
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        mPresenter.loadPolicyTrend(indId, adapter)
        // The first argument is sent as the page, the second as the industry.
        mPresenter.loadNewestPolicy(1, indId)
    }

    // A null trend still reveals the header. notifyDataSetChanged redraws every row, not the
    // header alone.
    override fun onGetPolicyTrend(policyTrendBean: PolicyTrend?) {
        adapter.policyTrend = policyTrendBean
        adapter.headerVisible = true
        adapter.notifyDataSetChanged()
    }

    override fun onGetNewestPolicy(policyTrendPolicies: List<DataBean>?) {
        // A null list is passed on as an empty list.
        adapter.setData(policyTrendPolicies.orEmpty().toMutableList())
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
