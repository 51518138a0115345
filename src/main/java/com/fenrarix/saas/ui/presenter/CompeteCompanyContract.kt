/*
 * Fetches the competitor company list through Api.getCompanies and hands it to the view's
 * onCompeteCompanySuccess. loadCompeteCompanies takes no arguments, so every call makes the same
 * request, and a null list or a failure produces no view call.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.Company
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**竞争对手contract
 */
class CompeteCompanyContract {
    
    interface CompeteCompanyView:BaseView{
        fun onCompeteCompanySuccess(list: List<Company>)
    }

    class CompeteCompanyPresenter(view: CompeteCompanyView):BasePresenter<CompeteCompanyView>(view){
        /**获取竞争对手
         */
        fun loadCompeteCompanies(){
            Api.getCompanies(object :ApiCallback<List<Company>>{
                override fun onSuccess(list: List<Company>?) {
                    // An empty list is still passed on.
                    list?.let {
                        view.onCompeteCompanySuccess(it)
                    }
                }

                override fun onError(e: Throwable) {

                }

            })
        }
    }
}
