/*
 * Shows a tabbed pager with one ReportDepItemFragment per department group. initViews first builds
 * the tabs from ReportDataCache. When the presenter's loadBigDep result reaches showBigDep, the
 * cache is updated and the tabs are rebuilt. The edit button opens a chooser page with the current
 * tab names, and the index it returns selects the matching pager page.
 */
package com.fenrarix.saas.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BigDep
import com.fenrarix.saas.router.build
import com.fenrarix.saas.ui.adapter.ReportPagerAdapter
import com.fenrarix.saas.ui.presenter.BigDepContract
import com.fenrarix.saas.util.ClickUtils
import com.fenrarix.saas.util.ReportDataCache
import com.zchu.labelselection.Label
import kotlinx.android.synthetic.main.fragment_report_dep.*

class ReportDepFragment : BaseListFragment<BigDepContract.BigDepPresenter, BigDepContract.BigDepView>(), BigDepContract.BigDepView {

    companion object {
        fun newInstance() = ReportDepFragment()
    }

    lateinit var adapter: ReportPagerAdapter
    private var labels = mutableListOf<Label>()
    private var fragments = mutableListOf<Fragment>()
    // Request code passed to the chooser page when it is opened.
    val requestCode = 1002


    override fun getLayoutId() = R.layout.fragment_report_dep

    override fun createPresenter() = BigDepContract.BigDepPresenter(this)

    override fun loadData() {
        presenter.loadBigDep()
    }

    override fun initViews() {
        setupEditButton()
        loadDeps()
    }

    private fun setupEditButton() {
        ClickUtils.click(iv_edit_concern) {
            // With no tabs yet there is nothing to choose from, so the click is ignored.
            if(labels.isEmpty())return@click
            val bundle = Bundle()
            // Names are sent in label order, so the index the chooser returns matches the pager
            // position.
            bundle.putStringArrayList("tabs", ArrayList(labels.map { it.name }))
            bundle.putString("title", "")
            "blxz://page/choose_ind_or_dep".build().withBundle(bundle).withRequestCode(requestCode).navigate(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(resultCode == Activity.RESULT_OK && intent != null) {
            // A missing index falls back to the first tab.
            vp_content.currentItem = intent.getIntExtra("index",0)
        }
    }

    override fun showBigDep(deps: List<BigDep>) {
        ReportDataCache.saveBigDeps(deps)
        bindTabs(deps)
    }

    private fun loadDeps() {
        val deps = ReportDataCache.getBigDeps()
        bindTabs(deps)
    }

    // Can run twice in a row, from the cache and then from the network. Clearing both lists first
    // keeps tabs from being duplicated, and a fresh adapter is created each time.
    private fun bindTabs(list: List<BigDep>) {
        labels.clear()
        fragments.clear()
        list.forEach { labels.add(Label(it.groupId, it.groupName)) }
        // Each label's id comes from groupId and is converted to Int to become the child
        // fragment's group.
        labels.forEach{ fragments.add(ReportDepItemFragment.newInstance(it.id.toInt())) }
        adapter = ReportPagerAdapter(childFragmentManager)
        adapter.setData(fragments, labels)
        vp_content.adapter = adapter
        // Keeps up to 30 pages on each side of the current one alive, so child fragments are not
        // torn down and reloaded while swiping.
        vp_content.offscreenPageLimit = 30
        tl_indicator.setupWithViewPager(vp_content)
    }
}
