/*
 * Visibility helpers: true shows a view, false sets it to GONE, and the nullable form skips null.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View

fun View.setVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@JvmName("setViewVisible")
fun setVisible(view: View?, show: Boolean) {
    view?.setVisible(show)
}
