package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**
 * Risk news of one type, filtered by risk level, page by page.
 */
class DataListContract {
    interface DataListView : BaseView {
        fun showDataList(data: List<DataBean>)
    }

    class DataListPresenter(view: DataListView) : BasePresenter<DataListView>(view) {

        /**
         * level 0 means every level; a null reply or failure is ignored.
         */
        fun loadDataList(riskType: Int, level: Int, page: Int) {
            Api.getRiskNews(riskType, if (level == 0) null else level, page, object : ApiCallback<List<DataBean>> {
                override fun onSuccess(data: List<DataBean>?) {
                    data?.let { view.showDataList(it) }
                }
            })
        }
    }
}
