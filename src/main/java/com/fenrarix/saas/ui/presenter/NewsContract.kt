package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class NewsContract {
    class Presenter(view: View) : BasePresenter<View>(view) {

        fun loadNews(curPage: Int, indId: Int) {
            val callback = object : ApiCallback<List<DataBean>> {
                override fun onSuccess(result: List<DataBean>?) {
                    // Null results and failures leave the view untouched.
                    result?.let { view.onGetNewestNews(it) }
                }

                override fun onFailure(e: Throwable) {
                }
            }

            // indId is passed twice, as indId and again as indBaikeFilterIndId, the sixth argument.
            // The third argument is null here, where the risk-trend feed passes true.
            Api.getFilteredDataShort(
                    curPage,
                    indId,
                    null,
                    null,
                    null,
                    indId,
                    null,
                    callback)
        }
    }

    interface View : BaseView {
        fun onGetNewestNews(news: List<DataBean>)
    }
}
