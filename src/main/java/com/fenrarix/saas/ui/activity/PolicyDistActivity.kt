/*
 * Shows two tabs, 部门 and 地区. Each is a fragment built for the industry id from the "id" extra,
 * which is 0 when missing or not a number. The TabLayout is linked to the pager, so tab taps and
 * swipes stay in step.
 */
package com.fenrarix.saas.ui.activity

import android.support.v4.app.Fragment
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.PolicyDistAreaFragment
import com.fenrarix.saas.ui.fragment.PolicyDistDepFragment
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract
import kotlinx.android.synthetic.main.activity_policy_dist.*

class PolicyDistActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    override fun getLayoutId() = R.layout.activity_policy_dist

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun initPage() {
        val indId = intent.getStringExtra("id")?.toIntOrNull() ?: 0
        val adapter = TabPagerAdapter(supportFragmentManager)
        // The explicit <Fragment> type lets two different fragment classes share one mutable list.
        adapter.fragments = mutableListOf<Fragment>(PolicyDistDepFragment.newInstance(indId), PolicyDistAreaFragment.newInstance(indId))
        adapter.titles = mutableListOf("部门", "地区")
        vp_dist.adapter = adapter
        tl_dist.setupWithViewPager(vp_dist)
    }
}
