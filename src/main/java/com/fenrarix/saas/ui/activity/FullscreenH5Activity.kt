/*
 * Shows the page at the "url" extra in a WebFragment with the action bar hidden.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.fragment.WebFragment
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract

class FullscreenH5Activity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_fullscreen_h5

    override fun initPage() {
        // The ?. skips the hide when there is no action bar.
        supportActionBar?.hide()
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, WebFragment.newInstance(intent.getStringExtra("url")))
                .commit()
    }
}
