/*
 * Style adapter over DataBean that hides only the header; style 0 keeps its base default and
 * renders as an unbound placeholder.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.fenrarix.saas.bean.DataBean

class EmptyDataAdapter(context: Context) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {

    /**
     * Adds no members and serves as a marker type for this adapter's callbacks.
     */
    interface EmptyDataListener : StyleCallback

    init {
        headerVisible = false
    }

    override fun createStyle0ViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        return PlaceholderAdapter.PlaceholderViewHolder(parent!!)
    }

    override fun bindStyle0ViewHolder(holder: RecyclerView.ViewHolder) {
    }
}
