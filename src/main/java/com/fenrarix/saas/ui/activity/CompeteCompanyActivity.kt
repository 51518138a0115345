/*
 * Loads the competing companies and shows one tab per company. Each tab holds a
 * CompeteCompanyFragment for the company's companyId and is titled with its companyName. The pager
 * is built only in the presenter's success callback.
 */
package com.fenrarix.saas.ui.activity

import android.support.v4.app.Fragment
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Company
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.CompeteCompanyFragment
import com.fenrarix.saas.ui.presenter.CompeteCompanyContract
import kotlinx.android.synthetic.main.activity_compete_company.*

class CompeteCompanyActivity : BaseActivity<CompeteCompanyContract.CompeteCompanyPresenter, CompeteCompanyContract.CompeteCompanyView>(), CompeteCompanyContract.CompeteCompanyView {

    override fun getLayoutId() = R.layout.activity_compete_company

    override fun createPresenter() = CompeteCompanyContract.CompeteCompanyPresenter(this)

    override fun initPage() {
        mPresenter.loadCompeteCompanies()
    }

    override fun onCompeteCompanySuccess(list: List<Company>) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        // The explicit Fragment type argument makes the list a list of Fragment rather than of
        // CompeteCompanyFragment.
        adapter.fragments = list.map<Company, Fragment> { CompeteCompanyFragment.newInstance(it.companyId) }.toMutableList()
        adapter.titles = list.map { it.companyName }.toMutableList()
        vp_company.adapter = adapter
        // An empty list gives a pager with no pages and no tabs.
        tl_company.setupWithViewPager(vp_company)
    }
}
