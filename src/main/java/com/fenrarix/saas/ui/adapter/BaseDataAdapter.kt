/*
 * Style adapter over DataBean with style 0 and the header switched off; its style-0 holder is a
 * placeholder that is never bound.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.fenrarix.saas.bean.DataBean

open class BaseDataAdapter(context: Context) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {

    init {
        style0Enabled = false
        headerVisible = false
    }

    override fun createStyle0ViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Needs a non-null parent, since a null parent throws here.
        return PlaceholderAdapter.PlaceholderViewHolder(parent!!)
    }

    override fun bindStyle0ViewHolder(holder: RecyclerView.ViewHolder) {
    }
}
