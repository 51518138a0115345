/*
 * Contract for one item type: it gives a layout, takes the inflated view, then binds items to it.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View

interface ItemViewDelegate<in T> {

    fun getLayoutId(): Int

    fun initView(itemView: View)

    fun bindData(bean: T, position: Int)
}
