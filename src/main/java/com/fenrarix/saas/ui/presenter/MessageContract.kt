/*
 * Fetches one page of messages and forwards the list to the view when both the response and its
 * data are non-null; failures are ignored.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseRspBean
import com.fenrarix.saas.bean.Message
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.BaseObserver
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

class MessageContract {
    class Presenter(view: View) : BasePresenter<View>(view) {
        fun loadMessages(page: Int) {
            // The page number is passed through unchanged, with the fixed string "imei" as the
            // second argument.
            Api.getMessages(page, "imei", object : BaseObserver<BaseRspBean<List<Message>>>() {
                override fun onSuccess(bean: BaseRspBean<List<Message>>?) {
                    bean?.let {
                        val messages = it.data
                        messages?.let { view.onGetListSuccess(it) }
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
        }
    }

    interface View : BaseView {
        fun onGetListSuccess(messages: List<Message>)
    }
}
