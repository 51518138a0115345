/*
 * Shows an industry's hot companies in a three-column grid and opens a company's route when its
 * name is tapped. The company list is fetched through Api. On success it becomes a name list,
 * which feeds both the span lookup and the chooser adapter.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.GridLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.HotCompany
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.IndChooseAdapter
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract
import kotlinx.android.synthetic.main.activity_hot_company.*

class HotCompanyActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    // A missing or non-numeric "id" extra gives 0, so "12" gives 12 and "abc" gives 0.
    private val indId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    override fun getLayoutId() = R.layout.activity_hot_company

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun initPage() {
        Api.getHotCompanies(indId, object : ApiCallback<List<HotCompany>> {
            override fun onSuccess(data: List<HotCompany>?) {
                data?.let { showCompanies(it) }
            }
        })
    }

    private fun showCompanies(companies: List<HotCompany>) {
        val names = ArrayList(companies.map { it.companyName })
        val manager = GridLayoutManager(this, 3)
        manager.spanSizeLookup = CompanySpanSizeLookup(names)
        rv_company.layoutManager = manager
        rv_company.adapter = IndChooseAdapter(names, object : IndChooseAdapter.OnIndSelectListener {
            override fun onIndSelected(ind: String) {
                // The tapped name is mapped back to its company by its index in names. With
                // duplicate names, indexOf returns the first match, so the first such company's
                // route opens.
                Router.build(companies[names.indexOf(ind)].route).navigate(this@HotCompanyActivity)
            }
        })
    }
}
