/*
 * Base presenter that holds its view; it counts as logged in only with a non-empty session token.
 */
package com.fenrarix.saas.ui

import com.fenrarix.saas.prefs.UserSession

open class BasePresenter<out V : BaseView>(
        val view: V
) {
    fun isLoggedIn() = UserSession.getInstance()?.token?.run { length > 0 } == true
}
