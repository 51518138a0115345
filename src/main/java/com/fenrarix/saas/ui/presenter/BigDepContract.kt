package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BigDep
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class BigDepContract {
  interface BigDepView : BaseView {


    fun showBigDep(bigDeps: List<BigDep>)
  }

  class BigDepPresenter(view: BigDepView) : BasePresenter<BigDepView>(view) {

    /**
     * Unlike most loaders here, failure reaches the user as a toast of the exception message,
     * when it has one.
     */
    fun loadBigDep() {
      Api.getBigDepartments(object : ApiCallback<List<BigDep>> {
        override fun onSuccess(t: List<BigDep>?) {
          t?.run {
            view.showBigDep(this)
          }
        }

        override fun onFailure(e: Throwable) {
          e.message?.let { view.toast(it) }
        }
      })
    }
  }
}
