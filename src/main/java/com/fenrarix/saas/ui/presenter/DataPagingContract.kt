/*
 * Loads a company's news one page at a time and hands each non-null page to the view.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**
 * News of one competing company, page by page.
 */
class DataPagingContract {
    interface DataPagingView : BaseView {
        fun showPagingList(data: List<DataBean>)
    }

    class DataPagingPresenter(view: DataPagingView) : BasePresenter<DataPagingView>(view) {

        /**
         * A null reply or failure is ignored.
         */
        fun loadPagingList(companyId: Int, page: Int) {
            Api.getCompeteNews(companyId, page, object : ApiCallback<List<DataBean>> {
                override fun onSuccess(data: List<DataBean>?) {
                    // An empty list is still passed on, so the view decides how to show the end of
                    // the pages.
                    data?.let { view.showPagingList(it) }
                }
            })
        }
    }
}
