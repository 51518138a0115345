/*
 * Shows the article list by placing a new ArticleFragment into fl_container. The presenter is
 * created but never called here.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.fragment.ArticleFragment
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract

class ArticleListActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_article_list

    override fun initPage() {
        // replace, not add, leaves the new fragment as the only one in the container.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, ArticleFragment.newInstance())
                .commit()
    }
}
