/*
 * Item adapter for a list of strings. The item at the last position is rendered by
 * ChooseIndFooterBinder. Every other item is a tappable row that passes its string to
 * SelectCallback.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.util.click

class ChooseIndAdapter(inds: List<String>, val callBack: SelectCallback) : BaseItemAdapter<String>(inds) {

    override fun createItemView(viewType: Int): ItemViewDelegate<String> {
        // Type 2 comes from getItemType. The footer binder sets no click listener.
        return if (viewType == 2) ChooseIndFooterBinder() else {
            object : ItemViewDelegate<String> {
                private var textView: TextView? = null

                override fun initView(view: View) {
                    textView = view.findViewById(R.id.tv_item)
                }

                override fun bindData(data: String, position: Int) {
                    textView?.text = data
                    textView?.also {
                        // The listener is set again on every bind, so a recycled row reports its
                        // current string rather than the one it was first bound to.
                        it.click {
                            callBack.onSelect(data)
                        }
                    }
                }

                override fun getLayoutId() = R.layout.item_choose_ind

            }

        }
    }

    // The last item is shown as the footer
    override fun getItemType(item: String) = if (data.indexOf(item) == itemCount - 1) 2 else 1

    interface SelectCallback {

        fun onSelect(item: String)
    }
}
