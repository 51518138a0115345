package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
 * Subclasses create rows in onCreateViewHolder(context, parent) and bind them in
 * onBindViewHolder(holder, position). A row tap goes to callBack with the row's item.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val callBack: ItemClickListener<T>? = null) : FooterAdapter<VH, T>(context) {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = onCreateViewHolder(context, parent)
        callBack?.let { listener ->
            holder.itemView.setOnClickListener {
                val position = holder.adapterPosition
                if (position in data.indices) listener.onItemClick(data[position])
            }
        }
        return holder
    }

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup?): VH

    interface ItemClickListener<T> {
        fun onItemClick(t: T)
    }
}
