/*
 * Loads the current user and sends a logout request, each reporting to the view only on success;
 * failures are ignored.
 */
package com.fenrarix.saas.ui.presenter

import com.fenrarix.saas.bean.BaseBean
import com.fenrarix.saas.bean.User
import com.fenrarix.saas.http.Api
import com.fenrarix.saas.http.ApiCallback
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

interface UserContract {
    class Presenter(view: View) : BasePresenter<View>(view) {

        fun loadUser() {
            val callback = object : ApiCallback<User> {
                override fun onSuccess(user: User?) {
                    // A null user produces no callback, so onUserLoaded from this presenter
                    // receives only a non-null User.
                    user?.let { view.onUserLoaded(it) }
                }

                override fun onFailure(e: Throwable) {

                }
            }
            Api.getUser(callback)
        }

        fun refreshUserState() {
            // refreshUserState sends the logout request and calls onUserActionDone on any success,
            // even with a null body.
            Api.logout(object : ApiCallback<BaseBean> {
                override fun onSuccess(bean: BaseBean?) {
                    view.onUserActionDone()
                }

                override fun onFailure(e: Throwable) {

                }
            })
        }
    }

    interface View : BaseView {
        fun onUserLoaded(user: User)
        fun onUserActionDone()
    }
}
