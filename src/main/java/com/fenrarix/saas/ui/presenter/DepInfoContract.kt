/*
 * Loads a department's summary and two policy lists for one govId, each through its own request
 * and its own view callback. loadDepLatestAndImportant starts two requests back to back, so the
 * latest and important lists may arrive in either order and independently of each other. Null
 * replies and failures leave the view untouched throughout.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.DepBaseInfo
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class DepInfoContract {
  interface DepInfoView : BaseView {
    /**数据概述*/
    fun onGetBaseInfo(depBaseInfo: DepBaseInfo?)

    /**
     * 部门最新政策
     */
    fun onGetLatest(policies: List<DataBean>?)

    /**重点关注*/
    fun onGetImportant(policies: List<DataBean>?)
  }

  class DepInfoPresenter(view: DepInfoView) : BasePresenter<DepInfoView>(view) {
    fun loadDepBaseInfo(govId: Int) {
      Api.getDepBaseInfo(govId, object : ApiCallback<DepBaseInfo> {
        override fun onSuccess(t: DepBaseInfo?) {
          t?.run {
            // The view's parameter is nullable, but only a non-null summary is ever passed from
            // here.
            view.onGetBaseInfo(this)
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })
    }

    fun loadDepLatestAndImportant(govId: Int) {
      // The same govId fills two filter positions; this reply feeds only the latest-policies slot.
      Api.getFilteredData(1, null, govId, null, null, null, 0, null, govId, object : ApiCallback<List<DataBean>> {
        override fun onSuccess(t: List<DataBean>?) {
          t?.run {
            // Caps the latest list at two entries: five results pass two, one result passes one,
            // and an empty list passes through empty.
            view.onGetLatest(take(if (size > 2) 2 else size))
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })

      Api.getDepData(govId, object : ApiCallback<List<DataBean>> {
        override fun onSuccess(t: List<DataBean>?) {
          t?.run {
            view.onGetImportant(this)
          }
        }

        override fun onFailure(e: Throwable) {

        }
      })


    }


  }


}
