/*
 * Shows one tab per large industry in a ViewPager, with a ReportIndItemFragment for each
 * industry's id. initViews binds tabs straight away from ReportDataCache, and loadData asks the
 * presenter for fresh data. showBigInd saves that data to the cache and rebuilds the tabs. The
 * edit button opens a chooser page with the current tab names, and its result picks a page by
 * index.
 */
package com.fenrarix.saas.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BigInd
import com.fenrarix.saas.router.build
import com.fenrarix.saas.ui.adapter.ReportPagerAdapter
import com.fenrarix.saas.ui.presenter.BigIndContract
import com.fenrarix.saas.util.ClickUtils
import com.fenrarix.saas.util.ReportDataCache
import com.zchu.labelselection.Label
import kotlinx.android.synthetic.main.fragment_report_ind.*

class ReportIndFragment : BaseListFragment<BigIndContract.BigIndPresenter, BigIndContract.BigIndView>(), BigIndContract.BigIndView {

    companion object {
        fun newInstance() = ReportIndFragment()
    }

    // Assigned in bindTabs, which initViews always reaches through loadInds.
    lateinit var adapter: ReportPagerAdapter
    private var labels = mutableListOf<Label>()
    private var fragments = mutableListOf<Fragment>()
    val requestCode = 1001


    override fun getLayoutId() = R.layout.fragment_report_ind

    override fun createPresenter() = BigIndContract.BigIndPresenter(this)

    override fun loadData() {
        presenter.loadBigInd()
    }

    override fun initViews() {
        setupEditButton()
        loadInds()
    }

    private fun setupEditButton() {
        ClickUtils.click(iv_edit_concern) {
            // labels is empty until some tab has been bound, so the chooser is not opened with an
            // empty list.
            if(labels.isEmpty())return@click
            val bundle = Bundle()
            bundle.putStringArrayList("tabs", ArrayList(labels.map { it.name }))
            bundle.putString("title", "")
            "blxz://page/choose_ind_or_dep".build().withBundle(bundle).withRequestCode(requestCode).navigate(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(resultCode == Activity.RESULT_OK && intent != null) {
            // The "index" extra defaults to 0, which selects the first tab.
            vp_content.currentItem = intent.getIntExtra("index",0)
        }
    }

    override fun showBigInd(inds: List<BigInd>) {
        ReportDataCache.saveBigInds(inds)
        bindTabs(inds)
    }

    private fun loadInds() {
        val inds = ReportDataCache.getBigInds()
        bindTabs(inds)
    }

    private fun bindTabs(list: List<BigInd>) {
        // Both lists are cleared first, so a rebind replaces the tabs instead of appending to
        // them. The lists are filled in the same order, so label i pairs with page i.
        labels.clear()
        fragments.clear()
        list.forEach { labels.add(Label(it.indId, it.indName)) }
        labels.forEach{ fragments.add(ReportIndItemFragment.newInstance(it.id.toInt())) }
        adapter = ReportPagerAdapter(childFragmentManager)
        adapter.setData(fragments, labels)
        vp_content.adapter = adapter
        // Keeps up to 30 pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        vp_content.offscreenPageLimit = 30
        tl_indicator.setupWithViewPager(vp_content)
    }
}
