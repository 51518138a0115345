/*
 * Builds the home screen as a three-tab pager. A TabPagerAdapter holds one fragment per title, and
 * the TabLayout is linked to the ViewPager. Each tab's default view is then replaced by a custom
 * view built from its title and an icon looked up by tab index.
 */
package com.fenrarix.saas.ui.activity

import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.ConsoleFragment
import com.fenrarix.saas.ui.fragment.IndexFragment
import com.fenrarix.saas.ui.fragment.MineFragment
import com.fenrarix.saas.ui.home.HomeTabViews
import com.fenrarix.saas.ui.presenter.EmptyPolicyContract
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity<EmptyPolicyContract.EmptyPolicyPresenter, EmptyPolicyContract.EmptyPolicyView>(), EmptyPolicyContract.EmptyPolicyView {

    override fun createPresenter() = EmptyPolicyContract.EmptyPolicyPresenter(this)

    override fun getLayoutId() = R.layout.activity_home

    override fun initPage() {
        val titles = mutableListOf("首页", "工作台", "我的")
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.fragments = mutableListOf(IndexFragment.newInstance(), ConsoleFragment.newInstance(), MineFragment.newInstance())
        adapter.titles = titles
        vp_content.adapter = adapter
        tl_tabs.setupWithViewPager(vp_content)
        // Runs after setupWithViewPager, because the TabLayout creates its tabs only once it is
        // linked to the pager. Index i picks both the tab and its icon.
        titles.forEachIndexed { i, title ->
            tl_tabs.getTabAt(i)?.customView = HomeTabViews.createTabView(this, title, HomeTabViews.getTabIcon(this, i))
        }
    }
}
