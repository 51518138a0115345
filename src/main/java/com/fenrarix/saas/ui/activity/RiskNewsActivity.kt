/*
 * Shows risk news in two tabs, each a RiskNewsFragment for one risk type, and opens on the tab the
 * caller asked for.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.RiskNewsFragment
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import kotlinx.android.synthetic.main.activity_risk_news.*

class RiskNewsActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_risk_news

    override fun initPage() {
        // Tab 0 is industry risk (risk type 1), tab 1 company risk (risk type 2).
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.fragments = mutableListOf(RiskNewsFragment.newInstance(1), RiskNewsFragment.newInstance(2))
        adapter.titles = mutableListOf("行业风险", "企业风险")
        vp_content.adapter = adapter
        tl_indicator.setupWithViewPager(vp_content)
        // The "tabIndex" extra picks the starting tab: "1" opens the company tab, and a missing or
        // non-numeric value gives 0. It is set after the adapter so the pager has pages to select.
        vp_content.currentItem = intent.getStringExtra("tabIndex")?.toIntOrNull() ?: 0
    }
}
