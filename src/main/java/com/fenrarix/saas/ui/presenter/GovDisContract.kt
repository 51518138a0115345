/*
 * Shows how an industry's policies split across departments and pages through that industry's
 * policies, optionally narrowed by govId. The split comes either from the IndustryDepAdapter's
 * held list or from the server, and both paths end in showGovDis. Failures on every path are
 * silent.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.Dis
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.IndustryDepAdapter

class GovDisContract {
  interface GovDisView : BaseView {
    fun showPolicyList(resultBeans: List<DataBean>)

    fun showGovDis(govDis: List<Dis.GovDis>)

  }

  class GovDisPresenter(view: GovDisView) : BasePresenter<GovDisView>(view) {

    /**
     * Reuses departments the adapter already holds instead of refetching the distribution for
     * indId.
     */
    fun loadGovDis(indId: Int, adapter: IndustryDepAdapter) {

      // The held list is shown again 500 ms later on the holder's item view; if the holder is
      // null, nothing is shown and no fetch happens either.
      if (adapter.govDisList.isNotEmpty()) {
        //set text get from cache
        adapter.holder?.itemView?.postDelayed({
          view.showGovDis(adapter.govDisList)
        }, 500)
        return
      }
      Api.getDisInfo(indId, object : ApiCallback<Dis> {
        override fun onSuccess(t: Dis?) {
          t?.run {
            if (govDis.isNotEmpty()) {
              view.showGovDis(govDis)
            }
          }
        }

        override fun onFailure(e: Throwable) {
        }
      })


    }

    fun loadGovPolicies(page: Int, indId: Int, govId: Int?) {
      // indId fills both the second and eighth arguments and govId the third; a null govId is
      // passed through as null.
      Api.getFilteredData(page, indId, govId, null, null, null, null, indId, null, object : ApiCallback<List<DataBean>> {
        override fun onSuccess(t: List<DataBean>?) {
          t?.run {
            view.showPolicyList(this)
          }
        }

        override fun onFailure(e: Throwable) {
        }
      })
    }


  }

}
