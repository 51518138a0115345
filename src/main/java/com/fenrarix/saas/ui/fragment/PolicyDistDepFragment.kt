/*
 * Lists one industry's policies filtered by a government agency picked in the adapter's header,
 * loading pages as the list scrolls. onLazyLoad fetches the agencies once, and showGovDis fills
 * the header, selects the first one and calls reload. reload resets paging and requests page 1,
 * and each showPolicyList reply moves page on. The load-more listener skips a page that lmrv
 * already recorded as requested. Changing the agency or pulling to refresh restarts from page 1
 * through reload.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.Dis
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.IndustryDepAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.GovDisContract
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.fragment_policy_dist_dep.*

class PolicyDistDepFragment : BaseListFragment<GovDisContract.GovDisPresenter, GovDisContract.GovDisView>(), GovDisContract.GovDisView {

    // Comes from the bundle built in newInstance; other construction paths give this no value.
    private val indId: Int by lazy { arguments.getInt("ind_id") }

    override fun createPresenter(): GovDisContract.GovDisPresenter = GovDisContract.GovDisPresenter(this)

    lateinit var adapter: IndustryDepAdapter

    // Becomes true only once showGovDis runs, so a failed agency request is retried on the next
    // lazy load.
    private var dataLoaded: Boolean = false

    // Null until an agency is chosen; onDepChanged may also pass null, and that null goes to the
    // presenter unchanged.
    var selectedId: Int? = null

    // Page to request next; reload sets it to 1 and showPolicyList increments it after each reply.
    var page: Int = 1
        private set

    companion object {

        fun newInstance(industryId: Int): PolicyDistDepFragment {
            val fragment = PolicyDistDepFragment()
            val bundle = Bundle()
            bundle.putInt("ind_id", industryId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_policy_dist_dep


    override fun initViews() {
        initRecycler()
    }

    private fun initRecycler() {

        adapter = IndustryDepAdapter(activity)
        // Hidden until showGovDis supplies the agency list.
        adapter.headerVisible = false
        adapter.setListener(object : IndustryDepAdapter.DepChangeCallback {
            override fun onDepChanged(govAgencyId: Int?) {

                selectedId = govAgencyId

                reload()
            }

            override fun onRouteClick(url: String?) {

                Router.build(url).navigate(this@PolicyDistDepFragment)
            }

        })

        lmrv.layoutManager = LinearLayoutManager(activity)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // 防止重复加载
                if (page == lmrv.lastRequestPage) {
                    return
                }

                // Example: with page 3 and lastRequestPage 2, page 3 is sent and recorded, so
                // repeated scroll events are ignored until the reply raises page to 4.
                presenter.loadGovPolicies(page, indId, selectedId)

                lmrv.lastRequestPage = page
            }
        })

        srl.setOnRefreshListener { reload() }
    }

    override fun onLazyLoad() {

        if (!dataLoaded) {

            presenter.loadGovDis(indId, adapter)
        }
    }

    override fun showGovDis(govDis: List<Dis.GovDis>) {

        dataLoaded = true
        adapter.headerVisible = true


        adapter.govDisList.clear()
        adapter.govDisList.addAll(govDis)

        // govDis must not be empty, because first() throws on an empty list.
        selectedId = govDis.first().govId

        reload()
    }

    private fun reload() {
        page = 1
        adapter.clearItems()
        // Resetting the recorded page stops the duplicate check from blocking page 2 of the new
        // list.
        lmrv?.resetRequestPage()

        presenter.loadGovPolicies(page, indId, selectedId)
    }

    override fun showPolicyList(policies: List<DataBean>) {

        if (page == 1) {
            adapter.data.clear()
            // A page 1 reply always follows reload, so this ends any pull-to-refresh in progress.
            srl?.finishRefresh()
        }

        // Only an empty first page shows emptyView; an empty later page leaves the loaded items
        // visible.
        if (page == 1 && policies.isEmpty()) {

            srl?.setVisible(false)
            emptyView?.setVisible(true)
        } else {

            srl?.setVisible(true)
            emptyView?.setVisible(false)
        }

        // Incremented whether or not the reply had items.
        page++

        adapter.addData(policies as MutableList<DataBean>)

        // Any empty reply, first or later, switches the adapter to its empty state.
        if (policies.isEmpty()) {
            adapter.showEmptyState()
        }
    }
}
