/*
 * Fetches the real-time list and hands it to the view on each loadLiveTime call, with nothing
 * cached and failures ignored.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.RealTime
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class LiveTimeContract {
  interface LiveTimeView : BaseView {

    fun onLiveTimeSuccess(realTimes: List<RealTime>?)
  }

  class LiveTimePresenter(view: LiveTimeView) : BasePresenter<LiveTimeView>(view) {

    fun loadLiveTime() {
      Api.getRealTime(object : ApiCallback<List<RealTime>> {
        override fun onSuccess(t: List<RealTime>?) {
          // Although onLiveTimeSuccess accepts null, a null reply never reaches it.
          t?.run {
            view.onLiveTimeSuccess(this)
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })
    }

  }

}
