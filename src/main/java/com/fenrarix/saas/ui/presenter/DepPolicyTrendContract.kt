/*
 * Presenter and view pair for a department's policy trend and its newest policies.
 * loadNewestPolicyList sends a filtered data request and hands a non-null list to
 * onGetNewestPolicy. loadPolicyTrend reuses the trend the adapter already holds, replaying it to
 * the view after a delay, and fetches it only when there is none. Errors in both requests are
 * ignored.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.DepPolicyTrend
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.DepPolicyTrendAdapter

/**产业政策近期趋势contract
 */
class DepPolicyTrendContract {

    interface PolicyTrendView: BaseView{
        fun onGetPolicyTrend(trend: DepPolicyTrend?)
        fun onGetNewestPolicy(list: List<DataBean>)
    }

    class PolicyTrendPresenter(view: PolicyTrendView):BasePresenter<PolicyTrendView>(view){
        /**获取最新政策列表
         * */
        fun loadNewestPolicyList(page:Int = 0,govId:Int = 6,emotion:Int?){
            val call = object :ApiCallback<List<DataBean>>{
                override fun onSuccess(list: List<DataBean>?) {
                    list?.let {
                        view.onGetNewestPolicy(it)
                    }
                }
                override fun onError(e: Throwable) {
                }
            }
            // govId is passed twice, in the third and ninth positions; every other filter apart
            // from page and emotion is null.
            Api.getFilteredData(page,null,govId,null,null,emotion,null,null,govId,call)
        }


        /**加载政策近期趋势
         */
        fun loadPolicyTrend(govId:Int,adapter: DepPolicyTrendAdapter){
            // A cached trend is replayed after 500 ms on the holder's itemView instead of
            // being fetched. If holder or itemView is null, the view gets nothing and no request
            // is sent.
            if(adapter.trend!=null){
                // postDelayed runs the replay on the main thread after 500 ms.
                adapter.headerHolder?.itemView?.postDelayed(Runnable {
                    view.onGetPolicyTrend(adapter?.trend)
                },500)
                return
            }
            Api.getDepPolicyTrend(
                govId,
                object : ApiCallback<DepPolicyTrend> {
                    override fun onSuccess(trend: DepPolicyTrend?) {
                        trend?.let{
                            view.onGetPolicyTrend(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                }
            )
        }
    }
}
