/*
 * Shows two tabs over a view pager: a ReportIndFragment under 行业 and a ReportDepFragment under 部门.
 * The presenter is created but never called here.
 */
package com.fenrarix.saas.ui.activity

import android.support.v4.app.Fragment
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.ReportDepFragment
import com.fenrarix.saas.ui.fragment.ReportIndFragment
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract
import kotlinx.android.synthetic.main.activity_baike.*

class BaikeActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    override fun getLayoutId() = R.layout.activity_baike

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun initPage() {
        val adapter = TabPagerAdapter(supportFragmentManager)
        // Fragments and titles are paired by index, so both lists must keep the same length and
        // order.
        adapter.fragments = mutableListOf<Fragment>(ReportIndFragment.newInstance(), ReportDepFragment.newInstance())
        adapter.titles = mutableListOf("行业", "部门")
        vp_baike.adapter = adapter
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        tl_baike.setupWithViewPager(vp_baike)
    }
}
