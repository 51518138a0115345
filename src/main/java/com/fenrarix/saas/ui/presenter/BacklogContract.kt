/*
 * Holds two presenter pairs for the backlog screen. BacklogContract loads recommend slides, the
 * backlog and two text lists, and BackLogContract loads risk statistics and two icon lists. Each
 * load method fires one independent Api request with no ordering between them, so a view may
 * receive its callbacks in any order. Results are forwarded only when non-null, and apart from the
 * slide request a failure produces no view callback.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.bean.RecommendSlideBean
import com.fenrarix.saas.bean.RiskStatistics
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class BacklogContract {
    interface View : BaseView {
        fun onGetSlides(slides: MutableList<RecommendSlideBean>)
        fun onGetBackLog(log: BackLog)
        fun onGetFirstTexts(texts: MutableList<BackLog.Text>)
        fun onGetSecondTexts(texts: MutableList<BackLog.Text>)
        fun onGetError(err: String)
    }

    class Presenter(view: View)
        : BasePresenter<View>(view) {

        fun loadSlides() {
            Api.getRecommendSlides(object : ApiCallback<List<RecommendSlideBean>> {
                override fun onSuccess(result: List<RecommendSlideBean>?) {
                    // The result is copied into a mutable list before the view gets it; a null
                    // result is dropped and no error is reported.
                    result?.let { view.onGetSlides(it.toMutableList()) }
                }

                override fun onFailure(e: Throwable) {
                    // Only the slide request reports failures, and it sends fixed error text
                    // rather than the throwable's message.
                    view.onGetError("请求错误")
                }
            })
        }

        fun loadBackLog() {
            Api.getBackLog(object : ApiCallback<BackLog> {
                override fun onSuccess(result: BackLog?) {
                    result?.let { view.onGetBackLog(it) }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }

        fun loadFirstTexts() {
            Api.getNewestPolicyList(object : ApiCallback<List<BackLog.Text>> {
                override fun onSuccess(result: List<BackLog.Text>?) {
                    // Empty lists are skipped as well as null ones, so onGetFirstTexts is never
                    // called with an empty list.
                    if (result != null && result.isNotEmpty()) {
                        view.onGetFirstTexts(result.toMutableList())
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }

        fun loadSecondTexts() {
            Api.getIndNews(object : ApiCallback<List<BackLog.Text>> {
                override fun onSuccess(result: List<BackLog.Text>?) {
                    // Same rule as the first list: null and empty results both produce no
                    // callback.
                    if (result != null && result.isNotEmpty()) {
                        view.onGetSecondTexts(result.toMutableList())
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }
    }
}

/**待办事项contract
 * */
class BackLogContract {

    interface BackLogView: BaseView{
        fun onGetRiskStatistics(statistics: RiskStatistics)
        fun onGetIconList(list: List<BackLog.Icon>)
        fun onGetExtraIconList(list: List<BackLog.Icon>)
    }

    /**
     * These callbacks override onError rather than onFailure, and the icon lists are passed on as
     * received, without copying or an emptiness check.
     */
    class BackLogPresenter(view:BackLogView):BasePresenter<BackLogView>(view){

        /**加载风险统计
         * */
        fun loadRiskStatistics(){
            // A null statistics result is ignored, and an error produces no view callback.
            Api.getRiskStatistics(object :ApiCallback<RiskStatistics>{
                override fun onSuccess(statistics: RiskStatistics?) {
                    statistics?.let {
                        view.onGetRiskStatistics(it)
                    }
                }
                override fun onError(e: Throwable) {
                }
            })
        }

        /**加载图标列表
         * */
        fun loadIconList(){
            Api.getRealTimeTrend(object : ApiCallback<List<BackLog.Icon>>{
                override fun onSuccess(list: List<BackLog.Icon>?) {
                    list?.let {
                        view.onGetIconList(it)
                    }
                }

                override fun onError(e: Throwable) {
                }

            })
        }

        /**加载额外图标列表
         * */
        fun loadExtraIconList(){
            // Uses the product list endpoint; an empty list still reaches onGetExtraIconList, and
            // only null is dropped.
            Api.getProductList(object : ApiCallback<List<BackLog.Icon>>{
                override fun onSuccess(list: List<BackLog.Icon>?) {
                    list?.let{
                        view.onGetExtraIconList(it)
                    }
                }
                override fun onError(e: Throwable) {
                }

            })
        }

    }
}
