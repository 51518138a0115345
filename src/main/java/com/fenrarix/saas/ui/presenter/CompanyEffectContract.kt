/*
 * Loads the latest policy list and the directly affected company list for one view, which the
 * presenter receives in its constructor and calls back through BasePresenter's view. Each request
 * goes through an Api callback that passes only non-null results on. loadCompanyEffect first
 * checks the adapter, and data it already holds is sent again after a delay instead of being
 * fetched. Failures end in empty onError handlers, so the view gets no call.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.CompanyEffect
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.DepCompanyEffectAdapter

/**直接影响公司列表数据的contract
 */
class CompanyEffectContract {

    interface CompanyEffectView: BaseView{
        fun onGetCompanyEffect(effects: List<CompanyEffect>?)
        fun onGetNewestPolicy(list: List<DataBean>)
    }

    class CompanyEffectPresenter(view: CompanyEffectView):BasePresenter<CompanyEffectView>(view){

        /**获取最新政策列表
         * */
        fun loadNewestPolicyList(page:Int = 0,companyId:Int?=null,govId:Int = 6){
            val call = object :ApiCallback<List<DataBean>>{
                override fun onSuccess(list: List<DataBean>?) {
                    list?.let {
                        view.onGetNewestPolicy(it)
                    }
                }
                override fun onError(e: Throwable) {
                }
            }
            // govId fills both the fifth and the seventh argument; with defaults the call is
            // getFilteredDataShort(0, null, null, null, 6, null, 6, call).
            Api.getFilteredDataShort(page, null, null, companyId, govId, null, govId, call)
        }

        /**加载直接影响的公司效应数据
         */
        fun loadCompanyEffect(govId: Int,adapter:DepCompanyEffectAdapter){
            // The cached path posts on the adapter holder's itemView, so if holder or itemView is
            // null nothing is delivered, and because of the return nothing is fetched either.
            // effects is read again when the runnable fires 500 ms later, which is why the view
            // method takes a nullable list.
            if(adapter.effects!=null){
                adapter.holder?.itemView?.postDelayed(Runnable {
                    view.onGetCompanyEffect(adapter?.effects)
                },500)
                return
            }
            Api.getCompanyEffects(
                govId,
                object : ApiCallback<List<CompanyEffect>> {
                    override fun onSuccess(list: List<CompanyEffect>?) {
                        list?.let{
                            view.onGetCompanyEffect(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                }
            )
        }

    }
}
