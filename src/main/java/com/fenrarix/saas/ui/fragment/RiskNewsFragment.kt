/*
 * Shows a paged list of risk data for the riskType argument, filtered by a chosen risk level.
 * Clicking ll_expand toggles a level dropdown that LevelFilter renders into fl_container. Picking
 * a different level updates selectedLevel and reloads the list. reloadList resets to page 1 and
 * requests it, showDataList appends each response and advances page, and load-more requests the
 * current page. Pull-to-refresh and loadData both go through reloadList.
 */
package com.fenrarix.saas.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BaseDataAdapter
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import com.fenrarix.saas.ui.presenter.DataListContract
import com.fenrarix.saas.util.LevelFilter
import com.fenrarix.saas.util.click
import com.fenrarix.saas.widget.LoadMoreRV
import kotlinx.android.synthetic.main.fragment_risk_news.*

class RiskNewsFragment : BaseListFragment<DataListContract.DataListPresenter, DataListContract.DataListView>(), DataListContract.DataListView {

    companion object {
        fun newInstance(riskType: Int): RiskNewsFragment {
            val fragment = RiskNewsFragment()
            val bundle = Bundle()
            bundle.putInt("risk_type", riskType)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var adapter: BaseDataAdapter

    // Whether the level dropdown is open. It controls the arrow image, the text colour and the
    // visibility of fl_container.
    private var expanded = false

    private var riskType = 1

    // The next page to request. Trace: a reload requests page 1, and its response moves page to 2.
    // Load-more then requests page 2 and records lastRequestPage = 2, so a second trigger before
    // that response returns early.
    private var page = 1

    private val levels: MutableList<Pair<Int, String>> = ArrayList()

    // first is the level sent to the presenter. The initial value matches the first entry of
    // levels, so the label entry stands for level 0.
    private var selectedLevel: Pair<Int, String> = Pair(0, "风险等级")

    override fun getLayoutId(): Int
        = R.layout.fragment_risk_news

    override fun createPresenter(): DataListContract.DataListPresenter {
        return DataListContract.DataListPresenter(this)
    }

    override fun initViews() {
        riskType = arguments.getInt("risk_type")
        initLevels()
        initList()
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        if (expanded) {
            iv_arrow.setImageResource(R.drawable.risk_grade_arrow_hover)
            tv_level.setTextColor(Color.parseColor("#3377FF"))
        } else {
            iv_arrow.setImageResource(R.drawable.risk_grade_arrow)
            tv_level.setTextColor(Color.parseColor("#8A9399"))
        }
        // The dropdown is redrawn on every toggle, so fl_container's visibility always follows
        // expanded.
        refreshLevelFilter()
    }

    private fun initLevels() {
        levels.add(Pair(0, "风险等级"))
        levels.add(Pair(1, "1级风险"))
        levels.add(Pair(2, "2级风险"))
        levels.add(Pair(3, "3级风险"))
        ll_expand.click {
            setExpanded(!expanded)
            refreshLevelFilter()
        }
    }

    private val levelSelectListener = object : LevelFilter.OnLevelSelectedListener {
        override fun onLevelSelected(selectedItem: Pair<Int, String>) {
            setExpanded(false)
            // Choosing the level that is already selected only collapses the dropdown, with no
            // reload.
            if (selectedLevel.first != selectedItem.first) {
                selectedLevel = selectedItem
                tv_level.text = selectedLevel.second
                iv_arrow.setImageResource(R.drawable.risk_grade_arrow)
                reloadList()
            }
        }
    }

    private fun refreshLevelFilter() {
        fl_container.setVisible(expanded)
        // LevelFilter receives the current selection and levelSelectListener on each refresh.
        LevelFilter.show(activity, fl_container, levels, selectedLevel, levelSelectListener)
    }

    private fun initList() {
        adapter = BaseDataAdapter(activity)
        adapter.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(activity)
            }
        })

        lmrv.layoutManager = LinearLayoutManager(activity)
        lmrv.adapter = adapter
        lmrv.setMLoadMoreListener(object : LoadMoreRV.LoadMoreListener {
            override fun onLoadMore() {
                // When lastRequestPage equals page, that page has been requested and no response
                // has moved page on yet, so the request is not sent again.
                if (page == lmrv.lastRequestPage) {
                    return
                }
                presenter.loadDataList(riskType, selectedLevel.first, page)
                lmrv.lastRequestPage = page
            }
        })

        srl.setOnRefreshListener {
            reloadList()
        }
    }

    // Resets page, items, lmrv's request tracking and scroll position before requesting page 1.
    // This keeps the level or refresh change from mixing with data or page numbers from before.
    private fun reloadList() {
        page = 1
        adapter.clearItems()
        lmrv.resetRequestPage()
        lmrv.scrollToPosition(0)
        presenter.loadDataList(riskType, selectedLevel.first, page)
    }

    override fun loadData() {
        reloadList()
    }

    override fun showDataList(data: List<DataBean>) {
        // page 1 means this is the response to a reload, so old data is cleared and the refresh
        // indicator is stopped.
        if (page == 1) {
            adapter.data?.clear()
            srl?.finishRefresh()
        }
        // An empty first page hides the list and shows ev_empty instead.
        if (page == 1 && data.isEmpty()) {
            srl?.setVisible(false)
            ev_empty.setVisible(true)
        } else {
            srl?.setVisible(true)
            ev_empty?.setVisible(false)
        }
        // page advances even when data is empty.
        page++
        adapter.addData(data as MutableList<DataBean>)
        // An empty response marks the end of loading more.
        if (data.isEmpty()) {
            adapter.loadMoreEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
