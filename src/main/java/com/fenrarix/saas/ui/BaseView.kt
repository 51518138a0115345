/*
 * Contract screens implement so presenters can show loading, toast and check liveness.
 */
package com.fenrarix.saas.ui

interface BaseView {
    fun showProgressDialog()
    fun dismissProgressDialog()
    fun toast(message: String)
    fun isViewAvailable(): Boolean
}
