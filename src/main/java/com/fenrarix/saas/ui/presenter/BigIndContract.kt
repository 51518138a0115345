/*
 * Fetches the list of large industries and hands it to the view, issuing a fresh request on every
 * loadBigInd call with nothing cached.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BigInd
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class BigIndContract {

  interface BigIndView : BaseView {
    fun showBigInd(indList: List<BigInd>)
  }

  class BigIndPresenter(view: BigIndView) : BasePresenter<BigIndView>(view) {

    /**
     * Failure toasts the exception message, if any; a null reply shows nothing.
     */
    fun loadBigInd() {
      Api.getBigIndustries(object : ApiCallback<List<BigInd>> {
        override fun onSuccess(t: List<BigInd>?) {
          t?.run {
            view.showBigInd(this)
          }
        }

        // A failure whose exception has no message sends nothing to the view.
        override fun onFailure(e: Throwable) {
          e.message?.let { view.toast(it) }
        }
      })
    }

  }
}
