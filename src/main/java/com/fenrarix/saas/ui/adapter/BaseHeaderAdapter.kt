package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
 * Rows are: the header when headerVisible, then data, then the footer when footerEnabled.
 */
abstract class BaseHeaderAdapter<HVH : RecyclerView.ViewHolder, VH : RecyclerView.ViewHolder, T>(context: Context) : FooterAdapter<VH, T>(context) {

    var headerVisible = true

    fun getHeaderType() = Int.MAX_VALUE

    fun getFooterType() = Int.MAX_VALUE - 1

    fun hasHeader() = headerVisible

    fun isHeader(position: Int) = position == 0

    fun hasFooter() = footerEnabled

    fun isFooter(position: Int) = position == itemCount - 1

    override fun getItemCount() = data.size + (if (hasHeader()) 1 else 0) + (if (hasFooter()) 1 else 0)

    /**
     * An adapter without a header of its own shows an empty header row, or none when headerVisible
     * is false.
     */
    open fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder = PlaceholderAdapter.PlaceholderViewHolder(parent!!)

    open fun bindHeaderView(holder: HVH) {}

    abstract fun bindHeader(holder: VH, position: Int)

    abstract fun createPlaceholderViewHolder(context: Context, parent: ViewGroup?): VH
}
