/*
 * Loads a report product's basic information and follows or unfollows the report, passing results
 * to the view through Api callbacks. Follow and unfollow report a fixed state, true or false,
 * rather than one read from the response, and do so only when the response bean is non-null. A
 * failure in any of the three requests produces no view call.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.CmzReportBaseInfoBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**
 * 深度研报-产品基本信息页-view/presenter
 */
class ReportBaseInfoContract {

    interface ReportBaseInfoView : BaseView {
        fun onCollectStatus(collected: Boolean)
        fun onGetReportBaseInfoSuccess(bean: CmzReportBaseInfoBean)
    }

    class ReportBaseInfoPresenter(view: ReportBaseInfoView) : BasePresenter<ReportBaseInfoView>(view) {

        /**
         * 获取产品基本信息
         */
        fun loadReportBaseInfo(productId: Int){
            // productId selects the product; a null bean or a failure leaves the view without a
            // callback.
            Api.getCmzReportBaseInfo(productId, object :ApiCallback<CmzReportBaseInfoBean>{
                override fun onSuccess(bean: CmzReportBaseInfoBean?) {
                    if (bean != null){
                        view.onGetReportBaseInfoSuccess(bean)
                    }
                }
                override fun onError(e: Throwable) {
                }
            })
        }

        /**
         * 关注研报
         */
        fun collectReport(id: Int){
            Api.followCmzReport(id, object : ApiCallback<BaseBean>{
                // The BaseBean content is not inspected: any non-null response counts as success
                // and the view is told collected = true.
                override fun onSuccess(bean: BaseBean?) {
                    if (bean != null){
                        view.onCollectStatus(true)
                    }

                }

                override fun onError(e: Throwable) {
                }

            })
        }

        /**
         * 取消关注研报
         */
        fun uncollectReport(id:Int){
            Api.unfollowCmzReport(id, object : ApiCallback<BaseBean>{
                // Same rule as collectReport, with collected = false.
                override fun onSuccess(bean: BaseBean?) {
                    if (bean != null){
                        view.onCollectStatus(false)
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
        }
    }
}
