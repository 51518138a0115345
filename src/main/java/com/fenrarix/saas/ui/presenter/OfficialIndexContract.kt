package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.OfficialIndex
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class OfficialIndexContract {
    interface View: BaseView {
        fun onGetOfficialIndexSuccess(index: OfficialIndex)
    }

    class Presenter(view: View)
        : BasePresenter<View>(view) {

        /**
         * officialId is forwarded unchanged. A null index or a failure produces no callback, so the
         * view must not wait for one.
         */
        fun loadOfficialIndex(officialId: Int) {
            Api.getOfficialIndex(officialId, object : ApiCallback<OfficialIndex> {
                override fun onSuccess(index: OfficialIndex?) {
                    index?.let { view.onGetOfficialIndexSuccess(it) }
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }
    }
}
