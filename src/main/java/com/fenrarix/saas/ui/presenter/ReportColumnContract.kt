/*
 * Loads a report column's basic info and its list of reports for a column page. loadColumnInfo
 * builds one callback and picks the Api endpoint from the ReportType: IND, COMPANY and GOV each
 * have their own call, and any other type sends no request, so the view is never called.
 * loadRelatedList makes the same getReportData request as RelatedPolicyListContract but reports to
 * onGetListSuccess.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.CmzReportColumnBean
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.activity.ReportType

/**
 * 深度研报-栏目页-view/presenter
 */
class ReportColumnContract {

    interface ReportColumnView : BaseView {
        fun onGetBaseInfoSuccess(bean: CmzReportColumnBean)
        fun onGetListSuccess(list: List<DataBean>)
    }

    class ReportColumnPresenter(view: ReportColumnView) : BasePresenter<ReportColumnView>(view) {

        /**
         * 行业投研、政府关系，板块获取基本信息
         */
        fun loadColumnInfo(productId: Int, type: ReportType) {
            // One callback object serves whichever of the three endpoints is chosen below, so all
            // three deliver a CmzReportColumnBean.
            var call = object : ApiCallback<CmzReportColumnBean> {
                override fun onSuccess(bean: CmzReportColumnBean?) {
                    if (bean != null) {
                        view.onGetBaseInfoSuccess(bean)
                    }
                }
                override fun onError(e: Throwable) {
                }
            }
            // For example, ReportType.GOV calls getCmzReportGov(productId, call), while a type
            // such as OFFICIAL falls to else and nothing happens.
            when (type) {
                ReportType.IND -> {
                    Api.getCmzReportInd(productId, call)
                }
                ReportType.COMPANY -> {
                    Api.getCmzReportCompany(productId, call)
                }
                ReportType.GOV -> {
                    Api.getCmzReportGov(productId, call)
                }
                else -> {
                }
            }
        }

        /**
         * 行业投研、政府关系获取研报列表
         */
        fun loadRelatedList(productId: Int, type: ReportType, relId: String) {
            val call = object : ApiCallback<List<DataBean>> {
                override fun onSuccess(list: List<DataBean>?) {
                    if (list != null) {
                        view.onGetListSuccess(list)
                    }
                }
                override fun onError(e: Throwable) {
                }
            }
            // type.value and relId (the column id) select the list. Only a non-null list reaches
            // the view, but an empty list is still passed on.
            Api.getReportData(productId, type.value, relId, call)
        }
    }
}
