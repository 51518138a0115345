/*
 * Requests one page of chosen articles by PageIndex and passes either the rows or the error
 * message to the view.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseRequestBean
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**
 * The chosen-articles list, page by page (pages count from 1).
 */
class PagedListContract {
    interface PagedListView : BaseView {
        fun showPagedList(data: List<DataBean>)
        fun showError(error: String?)
    }

    class PagedListPresenter(view: PagedListView) : BasePresenter<PagedListView>(view) {

        fun loadPage(pageIndex: Int) {
            // The page number goes in as the PageIndex parameter of a new request bean built for
            // each call.
            Api.queryDataList(BaseRequestBean().apply { setParam("PageIndex", pageIndex) }, object : BaseObserver<BaseRspBean<List<DataBean>>>() {
                override fun onSuccess(t: BaseRspBean<List<DataBean>>) {
                    view.showPagedList(t.data!!)
                }

                override fun onFailure(e: Throwable) {
                    // The message may be null, and the view receives it as it is.
                    view.showError(e.message)
                }
            })
        }
    }
}
