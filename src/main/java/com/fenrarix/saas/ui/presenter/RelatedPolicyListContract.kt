/*
 * Loads the report list for one related column of a deep research report and hands it to
 * onGetNewestPolicy. The request is keyed by product id, the ReportType's value and the column id
 * relId.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.activity.ReportType

/**
 *深度研报-相关栏目列表页-view/presenter
 */
class RelatedPolicyListContract {

    interface RelatedPolicyListView : BaseView {
        fun onGetNewestPolicy(list: List<DataBean>)
    }

    class RelatedPolicyListPresenter(view: RelatedPolicyListView) : BasePresenter<RelatedPolicyListView>(view){

        /**
         * 获取相关栏目研报列表 relId栏目id
         */
        fun loadRelatedList(productId: Int, type: ReportType, relId: String){
            val call = object : ApiCallback<List<DataBean>>{
                override fun onSuccess(list: List<DataBean>?) {
                    // A null list is dropped, as is a failure, but an empty list still reaches the
                    // view.
                    if (list != null){
                        view.onGetNewestPolicy(list)
                    }
                }
                override fun onError(e: Throwable) {
                }
            }
            Api.getReportData(productId, type.value, relId, call)
        }
    }
}
