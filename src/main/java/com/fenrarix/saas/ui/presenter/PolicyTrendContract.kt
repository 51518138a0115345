/*
 * Supplies an industry's policy-trend figures and pages of its newest policies. The trend comes
 * either from the PolicyStatusAdapter's held value, shown after a delay, or from the server; the
 * newest policies always come from the server. Neither path reports failure to the view.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.PolicyTrend
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.PolicyStatusAdapter

class PolicyTrendContract {

  interface PolicyTrendView : BaseView {

    fun onGetPolicyTrend(policyTrendBean: PolicyTrend?)

    fun onGetNewestPolicy(policyTrendPolicies: List<DataBean>?)

  }

  class PolicyTrendPresenter(view: PolicyTrendView) : BasePresenter<PolicyTrendView>(view) {

    fun loadNewestPolicy(page: Int, indId: Int) {
      // Every filter is null, so only page and indId select the newest policies; failures show
      // nothing.
      Api.getFilteredData(page, indId, null, null, null, null, null, null, null, object : ApiCallback<List<DataBean>> {
        override fun onSuccess(t: List<DataBean>?) {
          t?.run {
            view.onGetNewestPolicy(this)
          }
        }

        override fun onFailure(e: Throwable) {
        }
      })
    }

    fun loadPolicyTrend(indId: Int,adapter: PolicyStatusAdapter) {
      // A held trend is shown again 500 ms later on the holder's item view; if the holder is null,
      // nothing is shown and no fetch happens.
      if (adapter.policyTrend != null) {
        //set text get from cache
        adapter.holder?.itemView?.postDelayed({
          view.onGetPolicyTrend(adapter.policyTrend)
        }, 500)
        return
      }

      // A null reply is dropped here, so onGetPolicyTrend never receives null from this request.
      Api.getPolicyTrend(indId, object : ApiCallback<PolicyTrend> {
        override fun onSuccess(t: PolicyTrend?) {
          t?.run {
            view.onGetPolicyTrend(this)
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })
    }

  }
}
