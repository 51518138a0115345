/*
 * Lists a mutable list of strings through BaseItemAdapter, one item_choose_ind row per string. A
 * tap on a row's text passes that string to the required callBack.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.util.click

class IndChooseAdapter(inds: MutableList<String>, val callBack: OnIndSelectListener) : BaseItemAdapter<String>(inds) {

    interface OnIndSelectListener {
        fun onIndSelected(ind: String)
    }

    override fun createItemView(viewType: Int): ItemViewDelegate<String> {
        return object : ItemViewDelegate<String> {

            /**
             * Each delegate holds its own text view reference, filled in initView; if bindData
             * runs first, the null-safe calls leave the row blank and without a tap handler.
             */
            private var itemText: TextView? = null

            override fun initView(view: View) {
                itemText = view.findViewById<TextView>(R.id.tv_item)
            }

            override fun bindData(data: String, position: Int) {
                itemText?.text = data
                // The handler is on the text view, not the whole row, so only taps on the text
                // select the item.
                itemText?.click { callBack.onIndSelected(data) }
            }

            override fun getLayoutId(): Int = R.layout.item_choose_ind
        }
    }

    /**
     * Every item uses the same view type, 1, so createItemView always builds the same kind of
     * delegate.
     */
    override fun getItemType(item: String): Int = 1
}
