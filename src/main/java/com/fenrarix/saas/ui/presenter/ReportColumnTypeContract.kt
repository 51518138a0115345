/*
 * Loads basic info for the official announcement and keyword column blocks of a report and passes
 * a non-null CmzReportColumnBean to onGetBaseInfoSuccess. It follows
 * ReportColumnContract.loadColumnInfo but handles the OFFICIAL and KEYWORD types instead.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.CmzReportColumnBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.activity.ReportType

/**
 * 深度研报-栏目页小版块-view/presenter
 */
class ReportColumnTypeContract {

    interface ReportColumnTypeView : BaseView {
        fun onGetBaseInfoSuccess(bean: CmzReportColumnBean)
    }

    class ReportColumnTypePresenter(view: ReportColumnTypeView) : BasePresenter<ReportColumnTypeView>(view){

        /**
         * 官宣、关键词栏目获取基本信息
         */
        fun loadColumnInfo(productId: Int, type: ReportType){
            val call = object : ApiCallback<CmzReportColumnBean> {
                override fun onSuccess(bean: CmzReportColumnBean?) {
                    if (bean != null){
                        view.onGetBaseInfoSuccess(bean)
                    }
                }

                override fun onError(e: Throwable) {
                }
            }
            // Any other ReportType, such as IND, makes no request and so no view call; a failure
            // is likewise silent.
            when(type){
                ReportType.OFFICIAL -> { //官宣栏目
                    Api.getCmzReportOfficial(productId, call)
                }
                ReportType.KEYWORD -> { //关键词栏目
                    Api.getCmzReportKeywords(productId, call)
                }
                else -> {}
            }
        }
    }
}
