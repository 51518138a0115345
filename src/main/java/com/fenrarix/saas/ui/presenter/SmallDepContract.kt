package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.SmallDep
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class SmallDepContract {
  interface SmallDepView : BaseView {


    fun showSmallDep(smallDeps: List<SmallDep>)
  }

  class SmallDepPresenter(view: SmallDepView) : BasePresenter<SmallDepView>(view) {

    /**
     * Loads departments under groupId; a null reply or failure is ignored, so the view never hears
     * of an error from here.
     */
    fun loadSmallDep(groupId: Int) {
      Api.getSmallDepartments(groupId, object : ApiCallback<List<SmallDep>> {
        override fun onSuccess(t: List<SmallDep>?) {
          t?.run {
            view.showSmallDep(this)
          }
        }

        override fun onFailure(e: Throwable) {
        }
      })
    }
  }
}
