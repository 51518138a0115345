/*
 * Logs a user in. The presenter shows a progress dialog, signs the account and password, and sends
 * them through Api.login. On a non-null result it stores the returned token in the user session
 * before telling the view. Both outcomes dismiss the dialog first.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseRequestBean
import com.fenrarix.saas.bean.Login
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.prefs.AppKeys
import com.fenrarix.saas.prefs.UserSession
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.util.Md5Util

interface LoginContract {
    interface View : BaseView {
        fun onLoginSuccess()
    }

    class Presenter(view: View) : BasePresenter<View>(view) {

        fun login(username: String, password: String) {
            view.showProgressDialog()
            val callback = object : ApiCallback<Login> {
                override fun onSuccess(login: Login?) {
                    view.dismissProgressDialog()
                    // A null login body dismisses the dialog but calls neither onLoginSuccess nor
                    // any failure method.
                    login?.let {
                        // If no session instance exists the token is not stored, yet
                        // onLoginSuccess still fires.
                        UserSession.getInstance()?.let { session ->
                            session.token = it.token
                        }
                        view.onLoginSuccess()
                    }
                }

                override fun onFailure(e: Throwable) {
                    view.dismissProgressDialog()
                }
            }
            // Request signature: upper-cased hash of account, password and app key
            val sign = Md5Util().md5("${username}${password}${AppKeys.appKey}")
            Api.login(BaseRequestBean().apply {
                setParam("Account", username)
                setParam("Pwd", password)
                // Only Sign is upper-cased; the account and password go out exactly as entered.
                setParam("Sign", sign.toUpperCase())
            }, callback)
        }
    }
}
