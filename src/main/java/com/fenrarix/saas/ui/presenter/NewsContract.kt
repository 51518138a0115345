package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class NewsContract {
    class Presenter(view: View) : BasePresenter<View>(view) {

        fun loadNews(curPage: Int, pageCount: Int) {
            val callback = object : ApiCallback<List<DataBean>> {
                override fun onSuccess(result: List<DataBean>?) {
                    // Null results and failures leave the view untouched.
                    result?.let { view.onGetNewestNews(it) }
                }

                override fun onFailure(e: Throwable) {
                }
            }

            // pageCount is passed twice, as the page size and again as the sixth argument. The
            // third argument is null here, where the risk-trend feed passes true.
            Api.getFilteredDataShort(
                    curPage,
                    pageCount,
                    null,
                    null,
                    null,
                    pageCount,
                    null,
                    callback)
        }
    }

    interface View : BaseView {
        fun onGetNewestNews(news: List<DataBean>)
    }
}
