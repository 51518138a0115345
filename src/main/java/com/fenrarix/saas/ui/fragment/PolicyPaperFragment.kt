/*
 * Shows a paged list of messages, loaded one page at a time through the presenter, and opens the
 * route of any tapped message. The page counter is shared by three triggers: the load-more
 * listener, pull-to-refresh and an event-bus refresh. Each trigger resets or reads the counter
 * before calling loadMessages, and onGetListSuccess moves it forward after every result. The
 * list's lastRequestPage keeps one page from being requested twice while a load is still pending.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Message
import com.fenrarix.saas.router.build
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.adapter.BaseAdapter
import com.fenrarix.saas.ui.adapter.PolicyPaperAdapter
import com.fenrarix.saas.ui.presenter.MessageContract
import com.fenrarix.saas.util.EventBus
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.fragment_policy_paper.*

class PolicyPaperFragment : BaseFragment<MessageContract.Presenter, MessageContract.View>(), MessageContract.View {

    private var adapter: PolicyPaperAdapter? = null
    // Next page to request. It starts at 1, goes back to 1 on any refresh, and goes up by one
    // after every successful load, empty loads included.
    var page = 1
    private var keyword = ""

    companion object {
        fun newInstance() = PolicyPaperFragment()
    }

    override fun createPresenter() = MessageContract.Presenter(this)

    override fun getLayoutId() = R.layout.fragment_policy_paper

    override fun initViews() {
        adapter = PolicyPaperAdapter(activity, messageListener)
        lmrv.adapter = adapter
        lmrv.layoutManager = LinearLayoutManager(activity)
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // Scroll callbacks can fire many times before a response arrives. For example,
                // once page 3 is requested, lastRequestPage is 3 and later triggers are skipped
                // until a success moves page to 4.
                if (page != lmrv.lastRequestPage) {
                    lmrv.lastRequestPage = page
                    presenter.loadMessages(page)
                }
            }
        })
        srl.setOnRefreshListener { _ ->
            page = 1
            // Resets the list's remembered request page, so the load-more guard starts over
            // together with the counter.
            lmrv.resetRequestPage()
            presenter.loadMessages(page)
        }
        presenter.loadMessages(page)
    }

    override fun onGetListSuccess(messages: List<Message>) {
        srl?.finishRefresh()
        // Page 1 replaces the rows, later pages add to them, and an empty page ends load-more.
        if (page == 1) adapter?.clearItems()
        adapter?.addData(messages)
        if (messages.isEmpty()) adapter?.loadMoreEnd()
        // The counter still advances after an empty page; loadMoreEnd above has already stopped
        // further scrolling loads.
        page++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered for the fragment's whole lifetime and removed in onDestroy.
        // The property initializer has already run by the time onCreate uses it.
        EventBus.register(refreshListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(refreshListener)
    }

    // The flag is ignored: any event reloads from page 1, just like pull-to-refresh. lmrv uses a
    // null-check because an event can arrive when no view exists.
    private val refreshListener = object : EventBus.EventListener {
        override fun onEvent(flag: Boolean) {
            page = 1
            lmrv?.resetRequestPage()
            presenter.loadMessages(page)
        }
    }

    private val messageListener = object : BaseAdapter.ItemClickListener<Message> {
        override fun onItemClick(t: Message) {
            t.route.build().navigate(activity)
        }
    }

}
