/*
 * Shows a department's company effect as a web header over a list of its newest policies, which
 * can be filtered by company. The presenter loads both. The effect arrives in onGetCompanyEffect
 * and turns on the header, and the policies arrive in onGetNewestPolicy. The adapter reports
 * company choices and route clicks back through CallBack.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CompanyEffect
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.DepCompanyEffectAdapter
import com.fenrarix.saas.ui.presenter.CompanyEffectContract
import kotlinx.android.synthetic.main.activity_dep_company_effect.*

class DepCompanyEffectActivity : BaseActivity<CompanyEffectContract.CompanyEffectPresenter, CompanyEffectContract.CompanyEffectView>(), CompanyEffectContract.CompanyEffectView, DepCompanyEffectAdapter.CallBack {

    // A missing or non-numeric "id" extra gives 0. This value is sent as the department in every
    // request.
    private val govId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Set in initPage before any request, which the callbacks below rely on.
    lateinit var adapter: DepCompanyEffectAdapter

    override fun getLayoutId() = R.layout.activity_dep_company_effect

    override fun createPresenter() = CompanyEffectContract.CompanyEffectPresenter(this)

    override fun initPage() {
        adapter = DepCompanyEffectAdapter(this)
        adapter.setListener(this)
        // The web header comes once its data is there: the page reads it when ready.
        adapter.headerVisible = false
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        // The adapter itself is handed to the presenter along with the department id.
        mPresenter.loadCompanyEffect(govId, adapter)
        // The first list is requested with a null company.
        onCompanySelected(null)
    }

    override fun onGetCompanyEffect(effects: List<CompanyEffect>?) {
        // A null result leaves effects null; otherwise a mutable copy of the list is kept.
        adapter.effects = effects?.toMutableList()
        adapter.headerVisible = true
        // notifyDataSetChanged redraws the whole list, so the header that was just made visible
        // appears.
        adapter.notifyDataSetChanged()
    }

    override fun onGetNewestPolicy(list: List<DataBean>) {
        adapter.setData(list.toMutableList())
    }

    override fun onCompanySelected(id: Int?) {
        // Sent as page, company and department.
        mPresenter.loadNewestPolicyList(1, id, govId)
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
