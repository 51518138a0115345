/*
 * Feeds a risk-trend screen with a page of newest news and a trend chart. News comes from a
 * filtered query with the third argument set to true. The trend is taken from a ListAdapter that
 * already holds one, or else fetched by industry id. Null results and failures produce no view
 * callback.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.RiskTrend
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.ListAdapter

class RiskTrendContract {
    interface View: BaseView {
        fun onGetNewestNews(news: List<DataBean>)
        fun onGetRiskTrend(trend: RiskTrend?)
    }

    class Presenter(view: View)
        : BasePresenter<View>(view) {

        fun loadNewestNews(curPage: Int, indId: Int) {
            val callback = object : ApiCallback<List<DataBean>> {
                override fun onSuccess(result: List<DataBean>?) {
                    result?.let { view.onGetNewestNews(it) }
                }

                override fun onFailure(e: Throwable) {
                }
            }

            // Only curPage, indId and the true flag are set; every other filter is null.
            Api.getFilteredDataShort(
                    curPage,
                    indId,
                    true,
                    null,
                    null,
                    null,
                    null,
                    callback)
        }

        /**
         * A trend cached on the adapter is reused instead of fetched, and indId is used only
         * when the adapter holds none.
         */
        fun loadRiskTrend(indId: Int, adapter: ListAdapter) {
            val trend = adapter.trend
            if (trend != null) {
                // The adapter already holds a trend: hand it back once the item view is laid out
                val itemView = adapter.holder?.itemView
                // The callback is delayed by 500 ms and reads the trend from the adapter when the
                // delay fires, not the value checked above. If the adapter has no holder or item
                // view, no callback is made.
                itemView?.postDelayed({
                    view.onGetRiskTrend(adapter.trend)
                }, 500)
            } else {
                Api.getRiskTrend(indId, object : ApiCallback<RiskTrend> {
                    override fun onSuccess(result: RiskTrend?) {
                        result?.let { view.onGetRiskTrend(it) }
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
            }
        }
    }
}
