/*
 * Hosts an IndustryFragment in fl_content for the industry id from the "id" string extra, which is
 * 0 when the extra is missing or not a number.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.fragment.IndustryFragment
import com.fenrarix.saas.ui.presenter.EmptyIndustryContract

class IndSkeletonActivity : BaseActivity<EmptyIndustryContract.EmptyIndustryPresenter, EmptyIndustryContract.EmptyIndustryView>(), EmptyIndustryContract.EmptyIndustryView {

    override fun getLayoutId() = R.layout.activity_ind_skeleton

    override fun createPresenter() = EmptyIndustryContract.EmptyIndustryPresenter(this)

    override fun initPage() {
        val indId = intent.getStringExtra("id")?.toIntOrNull() ?: 0
        // replace swaps out any fragment fl_content already holds.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, IndustryFragment.newInstance(indId)).commit()
    }
}
