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

        fun loadNewestNews(curPage: Int, pageCount: Int) {
            val callback = object : ApiCallback<List<DataBean>> {
                override fun onSuccess(result: List<DataBean>?) {
                    result?.let { view.onGetNewestNews(it) }
                }

                override fun onFailure(e: Throwable) {
                }
            }

            // Only the third argument is set, to true. The next four stay null, unlike the call in
            // NewsContract.
            Api.getFilteredDataShort(
                    curPage,
                    pageCount,
                    true,
                    null,
                    null,
                    null,
                    null,
                    callback)
        }

        /**
         * A trend cached on the adapter is reused instead of fetched, and riskType is used only
         * when the adapter holds none.
         */
        fun loadRiskTrend(riskType: Int, adapter: ListAdapter) {
            val trend = adapter.trend
            if (trend != null) {
                // The adapter already holds a trend: hand it back once the item view is laid out
                val view = adapter.holder?.itemView
                // With no holder or item view, nothing is posted and the view never gets a trend.
                // The task reads adapter.trend again after 500 ms, so it delivers whatever the
                // adapter holds then.
                view?.postDelayed({
                    this@Presenter.view.onGetRiskTrend(adapter.trend)
                }, 500)
            } else {
                Api.getRiskTrend(riskType, object : ApiCallback<RiskTrend> {
                    override fun onSuccess(it: RiskTrend?) {
                        it?.let { view.onGetRiskTrend(it) }
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
            }
        }
    }
}
