package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.Dis
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.PolicyDistAreaAdapter

class AreaDisContract {

  interface AreaDisView : BaseView {
    fun showPolicyList(resultBeans: List<DataBean>)

    fun showAreaDis(areaDisList: List<Dis.AreaDis>)

  }

  class AreaDisPresenter(view: AreaDisView) : BasePresenter<AreaDisView>(view) {

    /**
     * Reuses areas the adapter already holds instead of refetching the distribution for indId.
     */
    fun loadAreaDis(indId: Int, adapter: PolicyDistAreaAdapter) {

      if (adapter.areas.isNotEmpty()) {
        //set text get from cache
        adapter.header?.itemView?.postDelayed({
          view.showAreaDis(adapter.areas)
        }, 500)
        return
      }
      Api.getDisInfo(indId, object : ApiCallback<Dis> {
        override fun onSuccess(t: Dis?) {
          t?.run {
            // Areas are shown only when the area list is non-empty; a null reply or failure
            // leaves the view untouched.
            if (areaDis.isNotEmpty()) {
              view.showAreaDis(areaDis)
            }
          }
        }

        override fun onFailure(e: Throwable) {
        }
      })


    }

    fun loadAreaPolicies(page: Int, indId: Int, areaId: Int?) {
      // Filters by areaId alone; null replies and failures are ignored.
      Api.getFilteredData(page, indId, null, areaId, null, null, null, indId, null, object : ApiCallback<List<DataBean>> {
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
