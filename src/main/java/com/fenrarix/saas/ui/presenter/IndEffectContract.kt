/*
 * Loads the industry effect and the latest policy list for an industry view, passing non-null
 * results on through Api callbacks. loadIndEffect reuses an effect the adapter already holds: it
 * sends it again after 500 ms on the adapter holder's itemView and returns without fetching.
 * Errors end in empty onError handlers.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.IndEffect
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.DepIndEffectAdapter

/**行业效应：
 */
class IndEffectContract {
    interface IndEffectView: BaseView{
        fun onGetIndEffect(effect: IndEffect?)
        fun onGetNewestPolicy(list: List<DataBean>)
    }

    class IndEffectPresenter(view : IndEffectView) : BasePresenter<IndEffectView>(view){
        /**获取最新政策列表
         * */
        fun loadNewestPolicyList(page:Int,indId:Int?=null,govId:Int = 6){
            // Only a non-null list reaches onGetNewestPolicy; an empty one is still passed on.
            val call = object :ApiCallback<List<DataBean>>{
                override fun onSuccess(list: List<DataBean>?) {
                    list?.let {
                        view.onGetNewestPolicy(it)
                    }
                }
                override fun onError(e: Throwable) {
                }
            }
            // govId (default 6) is sent as both the third and the ninth argument of
            // getFilteredData, and the fifth argument is fixed to true.
            Api.getFilteredData(page,indId,govId,null,true,null,null,null,govId,call)
        }

        /**加载行业效应
         */
        fun loadIndEffect(govId:Int=0,adapter:DepIndEffectAdapter){
            // If holder or its itemView is null the post never happens, so the view receives
            // nothing and no request is made. indEffect is read again when the runnable runs, so
            // the view may receive null then, which onGetIndEffect accepts.
            if(adapter.indEffect!=null){
                adapter.holder?.itemView?.postDelayed(Runnable {
                    view.onGetIndEffect(adapter?.indEffect)
                },500)
                return
            }
            // govId defaults to 0. Only a non-null effect reaches the view.
            Api.getIndEffect(govId,
                object : ApiCallback<IndEffect> {
                    override fun onSuccess(effect: IndEffect?) {
                        effect?.let{
                            view.onGetIndEffect(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                }
            )
        }

    }
}
