/*
 * Loads an industry's summary and its recommended policies for one indId through two independent
 * requests, each feeding its own view callback. Neither depends on the other, and null replies and
 * failures leave the view untouched.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.IndBaseInfo
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class IndInfoContract {

  interface IndInfoView : BaseView {

    fun onGetBaseInfo(indBaseInfo: IndBaseInfo?)

    fun onGetRecommend(policies: List<DataBean>?)

  }

  class IndInfoPresenter(view: IndInfoView) : BasePresenter<IndInfoView>(view) {


    fun loadIndBaseInfo(indId: Int) {
      Api.getIndustryInfo(indId, object : ApiCallback<IndBaseInfo> {
        override fun onSuccess(t: IndBaseInfo?) {
          t?.run {
            // The callback accepts null, but this presenter only ever passes a non-null summary.
            view.onGetBaseInfo(this)
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })
    }

    fun loadIndRecommend(indId: Int) {
      Api.getIndustryData(indId, object : ApiCallback<List<DataBean>> {
        override fun onSuccess(t: List<DataBean>?) {
          t?.run {
            view.onGetRecommend(this)
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })
    }
  }


}
