/*
 * Fetches the small industries under one industry id and passes a non-null list to showSmallInd.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.SmallInd
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class SmallIndContract {
    interface SmallIndView : BaseView {
        fun showSmallInd(inds: List<SmallInd>)
    }

    class SmallIndPresenter(view: SmallIndView) : BasePresenter<SmallIndView>(view) {

        /**
         * Loads the small industries under indId; a null reply or failure is ignored.
         */
        fun loadSmallInd(indId: Int) {
            Api.getSmallIndustries(indId, object : ApiCallback<List<SmallInd>> {
                override fun onSuccess(data: List<SmallInd>?) {
                    // An empty list is still passed on, so the view can show its empty state.
                    data?.let { view.showSmallInd(it) }
                }
            })
        }
    }
}
