package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.bean.RiskStatistics
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**待办事项contract
 * */
class BackLogContract {

    interface BackLogView: BaseView{
        fun onGetRiskStatistics(statistics: RiskStatistics)
        fun onGetIconList(list: List<BackLog.Icon>)
        fun onGetExtraIconList(list: List<BackLog.Icon>)
    }

    /**
     * The three loads are independent. None waits for another, and each reports only to its own
     * view method.
     */
    class BackLogPresenter(view:BackLogView):BasePresenter<BackLogView>(view){

        /**加载风险统计
         * */
        fun loadRiskStatistics(){
            // Null statistics or an error produce no call, so the view keeps its previous figures.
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
            // getBackLogIcons feeds onGetIconList, while getBackLogIconList feeds
            // onGetExtraIconList. The names are close, so keep each pairing intact when editing.
            Api.getBackLogIcons(object : ApiCallback<List<BackLog.Icon>>{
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
            Api.getBackLogIconList(object : ApiCallback<List<BackLog.Icon>>{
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
