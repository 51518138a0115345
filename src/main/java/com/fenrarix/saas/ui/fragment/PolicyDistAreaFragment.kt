/*
 * Lists policies for one industry, filtered by an area picked in the adapter's header, loading
 * more pages as the list scrolls. onLazyLoad fetches the area list once, and showAreaDis fills the
 * header, selects the first area and calls reload. reload resets paging and asks for page 1, and
 * each showPolicyList reply advances page. The load-more listener requests the next page only when
 * it differs from the last page recorded on lmrv. Picking another area and pull-to-refresh both go
 * through reload.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.Dis
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.PolicyDistAreaAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.AreaDisContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.fragment_policy_dist_area.*

class PolicyDistAreaFragment : BaseListFragment<AreaDisContract.AreaDisPresenter, AreaDisContract.AreaDisView>(), AreaDisContract.AreaDisView {

    // Read lazily from the arguments that newInstance stores, so the fragment must be created
    // through newInstance.
    private val indId: Int by lazy { arguments.getInt("ind_id") }

    override fun createPresenter(): AreaDisContract.AreaDisPresenter = AreaDisContract.AreaDisPresenter(this)

    lateinit var adapter: PolicyDistAreaAdapter

    // Set only in showAreaDis, so if the area reply never arrives, the next onLazyLoad asks again.
    private var dataLoaded: Boolean = false

    // default is null
    var selectedId: Int? = null

    // Next page to request: reload sets it back to 1 and showPolicyList moves it forward.
    var page: Int = 1
        private set

    companion object {

        fun newInstance(industryId: Int): PolicyDistAreaFragment {
            val fragment = PolicyDistAreaFragment()
            val bundle = Bundle()
            bundle.putInt("ind_id", industryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_policy_dist_area

    override fun initViews() {
        initRecycler()
    }

    private fun initRecycler() {

        adapter = PolicyDistAreaAdapter(activity)

        // The header stays hidden until showAreaDis has areas to put in it.
        adapter.headerVisible = false

        adapter.setListener(object : PolicyDistAreaAdapter.AreaSelectListener {

            override fun onAreaSelected(areaId: Int?) {
                selectedId = areaId
                reload()
            }

            override fun onRouteClick(link: String?) {
                Router.build(link).navigate(this@PolicyDistAreaFragment)
            }

        })

        lmrv.layoutManager = LinearLayoutManager(activity)
        lmrv.adapter = adapter

        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // skip a page that was already requested
                if (page == lmrv.lastRequestPage) {
                    return
                }
                // Example: after page 1 arrives, page is 2. The first scroll event sends page 2
                // and records 2, so later events return early until the reply bumps page to 3.
                presenter.loadAreaPolicies(page, indId, selectedId)

                lmrv.lastRequestPage = page
            }
        })

        srl.setOnRefreshListener { reload() }
    }

    override fun onLazyLoad() {

        if (!dataLoaded) {
            presenter.loadAreaDis(indId, adapter)
        }
    }

    override fun showAreaDis(areaDis: List<Dis.AreaDis>) {
        dataLoaded = true
        adapter.headerVisible = true
        adapter.areas.clear()
        adapter.areas.addAll(areaDis)
        // areaDis must hold at least one entry, since first() throws on an empty list.
        selectedId = areaDis.first().areaId

        reload()
    }

    private fun reload() {
        page = 1
        adapter.clearItems()
        // Clearing the recorded page lets load-more ask for page 2 again after a reload.
        lmrv.resetRequestPage()

        presenter.loadAreaPolicies(page, indId, selectedId)

    }

    override fun showPolicyList(policies: List<DataBean>) {

        if (page == 1) {
            adapter.data.clear()
            // Page 1 only comes from reload, so this is where the pull-to-refresh spinner stops.
            srl?.finishRefresh()
        }

        // An empty first page swaps the list for emptyView; any later page, empty or not, keeps
        // the list shown.
        if (page == 1 && policies.isEmpty()) {

            srl?.setVisible(false)
            emptyView?.setVisible(true)
        } else {

            srl?.setVisible(true)
            emptyView?.setVisible(false)
        }

        // Advanced even for an empty reply, so the next load-more asks for the page after it.
        page++

        adapter.addData(policies as MutableList<DataBean>)

        // Runs for any empty page, including a later one that marks the end of the list.
        if (policies.isEmpty()) {
            adapter.showEmptyState()
        }
    }
}
