/*
 * Loads and saves the user's attention settings through Api and passes the results to the View
 * given at construction. Each Presenter call starts one request and answers through that view.
 * Loading reports only success, passing along the response's data, which may be null. Saving
 * reports either success or the failure's message.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.AttentionInfoBean
import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class AttentionInfoContract {
    class Presenter(view: View) : BasePresenter<View>(view) {

        fun loadAttentionInfo() {
            Api.getAttentionInfo(object : BaseObserver<BaseRspBean<AttentionInfoBean>>() {
                override fun onSuccess(bean: BaseRspBean<AttentionInfoBean>?) {
                    // A null response or null data still reaches the view as null, so
                    // onGetInfoSuccess must accept null.
                    view.onGetInfoSuccess(bean?.data)
                }

                override fun onFailure(e: Throwable?) {
                }

            })
        }

        fun saveAttentionInfo(govIds: List<String>, indIds: List<String>) {
            Api.saveSubscriptions(govIds, indIds, object : BaseObserver<BaseRspBean<BaseBean>>() {
                override fun onSuccess(bean: BaseRspBean<BaseBean>?) {
                    view.onSaveInfoSuccess()
                }

                override fun onFailure(e: Throwable?) {
                    // A null throwable skips the view, so the save then reports neither success
                    // nor failure.
                    e?.let {
                        view.onSaveInfoFail(e.message)
                    }
                }

            })
        }
    }

    interface View : BaseView {
        fun onGetInfoSuccess(info: AttentionInfoBean?)
        fun onSaveInfoSuccess()
        fun onSaveInfoFail(message: String?)
    }
}
