/*
 * Shows the skeleton items of one policy in rv_content under three tabs on stl that filter by
 * policyLevelType. Every item the presenter delivers is kept in the skeletons field. Each change
 * of tab or expand state rebuilds the visible list from that field with updateList. While
 * collapsed, updateList keeps at most the first 10 items. It always puts two placeholder entries
 * around the items, one first and one last, which the adapter uses for its expand and collapse
 * buttons.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Skeleton
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.adapter.SkeletonAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.SkeletonContract.SkeletonPresenter
import com.fenrarix.saas.ui.presenter.SkeletonContract.SkeletonView
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.fragment_skeleton.*

open class SkeletonFragment : BaseFragment<SkeletonPresenter, SkeletonView>(), SkeletonView {

    // Read lazily from the arguments on first use; when there is no "policy_id" it falls back to
    // the empty string.
    private val policyId by lazy { arguments.getString("policy_id", "") }
    // Full, unfiltered list; each applyTabFilter call filters it again from scratch.
    private val skeletons = arrayListOf<Skeleton>()

    override fun createPresenter(): SkeletonPresenter = SkeletonPresenter(this)

    val adapter by lazy { SkeletonAdapter(ArrayList()) }

    override fun initViews() {
        setupTabs()
        setupRecyclerView()
    }

    private fun setupTabs() {
        // The three labels match positions 0, 1 and 2 in applyTabFilter.
        stl.setTabData(arrayOf("全部", "中央", "地方"))
        stl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                applyTabFilter(position)
            }

            override fun onTabReselect(position: Int) = Unit
        })
    }

    /**
     * Applies the appropriate tab filter to the list
     * based on the selected tab.
     */
    private fun applyTabFilter(position: Int) {
        val skeletonList = when (position) {
            0 -> skeletons
            // Tab 1 keeps only level type 0, and tab 2 keeps every other value, so together the
            // two tabs cover the whole list.
            1 -> skeletons.filter { it.policyLevelType == 0 }.toMutableList()
            2 -> skeletons.filter { it.policyLevelType != 0 }.toMutableList()
            else -> skeletons
        }
        updateList(skeletonList)
    }

    private fun setupRecyclerView() {
        rv_content.adapter = adapter
        rv_content.layoutManager = LinearLayoutManager(activity)
        adapter.listener = object : SkeletonAdapter.OnSkeletonActionListener {
            override fun onExpand() {
                adapter.expanded = true
                // Filtering the current tab again makes the new expanded flag take effect in the
                // visible list at once.
                applyTabFilter(stl.currentTab)
            }

            override fun onCollapse() {
                adapter.expanded = false
                applyTabFilter(stl.currentTab)
            }

            override fun onRouteClick(route: String) {
                Router.build(route).navigate(activity)
            }
        }
        loadSkeletons()
    }

    open fun loadSkeletons() {
        presenter.loadSkeletons(policyId)
    }

    override fun showSkeletons(list: List<Skeleton>) {
        stl?.setVisible(true)
        // Items are appended to what is already held, so a second delivery adds to the first one
        // rather than replacing it.
        this.skeletons.addAll(list)
        updateList(this.skeletons)
    }

    override fun showEmpty() {
        ev_empty.visibility = View.VISIBLE
    }

    /**
     * First and last placeholders to show/hide expand/collapse buttons in Adapter
     */
    private fun createPlaceholders() = arrayListOf(
            Skeleton(true, false),
            Skeleton(false, true)
    )

    /**
     * Creates a new items list where a maximum of 10 elements included
     * when the adapter is not expanded and add first and last placeholders
     * to show/hide expand buttons
     */
    private fun updateList(skeletons: List<Skeleton>) {
        val maxSize = 10
        val itemsSize = skeletons.size
        val listWithoutButtons = if (!adapter.expanded)
            // For example, 25 items while collapsed give the first 10, and 7 items give all 7.
            skeletons.take(if (itemsSize <= maxSize) itemsSize else maxSize).toMutableList()
        else
            skeletons

        // To show the expand/collapse buttons in Adapter at the bottom and top
        val itemsWithButtons = createPlaceholders().apply {
            // Inserting at index 1 puts the items between the two placeholders, so 10 kept items
            // give a list of 12.
            addAll(1, listWithoutButtons)
        }
        adapter.replaceItems(itemsWithButtons)
    }

    override fun getLayoutId(): Int = R.layout.fragment_skeleton

    companion object {
        fun newInstance(policyId: String): SkeletonFragment = SkeletonFragment().apply {
            arguments = Bundle().apply { putString("policy_id", policyId) }
        }
    }

}
