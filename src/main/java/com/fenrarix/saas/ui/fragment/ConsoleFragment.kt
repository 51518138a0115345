/*
 * Builds a console screen from three presenter requests sent in initViews: risk statistics, an
 * icon list and an extra icon list. Each reply has its own callback, which fills one view:
 * bv_brief, lv_live or dv_dashboard. Three rows inside bv_brief open the risk information page
 * through Router, the company row on tab 1 and the other two on tab 0.
 */
package com.fenrarix.saas.ui.fragment

import android.widget.LinearLayout
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.bean.RiskStatistics
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.presenter.BackLogContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.fragment_console.*

class ConsoleFragment : BaseFragment<BackLogContract.BackLogPresenter, BackLogContract.BackLogView>(), BackLogContract.BackLogView {

    override fun createPresenter(): BackLogContract.BackLogPresenter = BackLogContract.BackLogPresenter(this)

    override fun initViews() {
        // All three requests go out before the click handlers are set. Each reply fills only its
        // own view, so they may arrive in any order.
        requestStatistics()
        requestLives()
        requestProducts()
        // Looked up inside bv_brief, so these rows belong to that view's layout.
        bv_brief.findViewById<LinearLayout>(R.id.ll_company).click(action = {
            Router.build("blxz://page/risk_information?tabIndex=1").navigate(activity)
        })
        bv_brief.findViewById<LinearLayout>(R.id.ll_ind).click(action = {
            Router.build("blxz://page/risk_information?tabIndex=0").navigate(activity)
        })
        bv_brief.findViewById<LinearLayout>(R.id.ll_total).click(action = {
            Router.build("blxz://page/risk_information?tabIndex=0").navigate(activity)
        })

    }

    private fun requestStatistics() {
        presenter.loadRiskStatistics()
    }

    private fun requestLives() {
        presenter.loadIconList()
    }

    private fun requestProducts() {
        presenter.loadExtraIconList()
    }


    override fun onGetRiskStatistics(riskStatistics: RiskStatistics) {
        bv_brief.setData(riskStatistics)
    }

    override fun onGetIconList(datas: List<BackLog.Icon>) {
        // Copied into a new mutable list before it is handed to the view.
        lv_live.setLives(datas.toMutableList())
    }

    override fun onGetExtraIconList(datas: List<BackLog.Icon>) {
        dv_dashboard.setProducts(datas.toMutableList())
    }

    override fun getLayoutId() = R.layout.fragment_console

    companion object {
        /**
         * Takes no arguments; all content comes from the presenter replies.
         */
        fun newInstance(): ConsoleFragment {
            return ConsoleFragment()
        }
    }
}
