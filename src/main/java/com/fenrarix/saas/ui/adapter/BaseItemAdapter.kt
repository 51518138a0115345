/*
 * Adapts a list to RecyclerView rows, where each row's view is handled by an ItemViewDelegate.
 * getItemType gives each item's view type, and createItemView builds a delegate for that type. The
 * private holder either uses the delegate itself as the row view or inflates the delegate's
 * layout. It then calls initView once, and the delegate receives bindData on every bind.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseItemAdapter<T>(dataSource: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A copy of the given list, so later changes to the caller's list do not reach the adapter.
     */
    val data: MutableList<T> = dataSource.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(parent.context, parent, createItemView(viewType))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder<T>).getItemView().bindData(data[position], position)
    }

    override fun getItemViewType(position: Int) = getItemType(data[position])
    override fun getItemCount() = data.size

    abstract fun getItemType(item: T): Int
    abstract fun createItemView(viewType: Int): ItemViewDelegate<T>

    // An item delegate that is itself a View is used directly, otherwise its layout is inflated
    private class ItemViewHolder<T>(context: Context?, parent: ViewGroup, private val adapterItemView: ItemViewDelegate<T>) : RecyclerView.ViewHolder(
            if (adapterItemView is View) adapterItemView else LayoutInflater.from(context).inflate(adapterItemView.getLayoutId(), parent, false)
    ) {

        init {
            adapterItemView.initView(itemView)
        }

        fun getItemView() = adapterItemView
    }
}
