/*
 * Binds footer items. initView finds tv_footer in the item_choose_ind_footer layout, and bindData
 * only sets its text; no click handling is added.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView
import com.fenrarix.saas.R

class ChooseIndFooterBinder : ItemViewDelegate<String> {

    private var footerView: TextView? = null

    override fun initView(view: View) {
        footerView = view.findViewById(R.id.tv_footer)
    }

    override fun bindData(data: String, position: Int) {
        footerView?.text = data
    }

    override fun getLayoutId() = R.layout.item_choose_ind_footer
}
