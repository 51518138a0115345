/*
 * Shows a PolicyDetailFragment in fl_container for the "policy_id" string extra. The extra is
 * passed on unparsed, and it is null when absent.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.fragment.PolicyDetailFragment
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract

class NewPolicyDetailActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_new_policy_detail

    override fun initPage() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, PolicyDetailFragment.newInstance(intent.getStringExtra("policy_id")))
                .commit()
    }
}
