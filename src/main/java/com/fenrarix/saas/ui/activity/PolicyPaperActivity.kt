/*
 * Shows a PolicyPaperFragment in fl_container, with the empty policy contract as its presenter and
 * view types. It sets up the same fragment as MessageActivity and differs only in its layout.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.fragment.PolicyPaperFragment
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract

class PolicyPaperActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_policy_paper

    override fun initPage() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, PolicyPaperFragment.newInstance())
                .commit()
    }
}
