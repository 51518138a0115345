/*
 * Base for list adapters that keep their rows in data and a footer whose look follows the
 * load-more state. The flags more and empty change only through resetLoadMore, loadMoreEnd and
 * showEmptyState, and each of these, like setData and addData, calls notifyDataSetChanged. Until
 * createFooterView has run, showFooterState has no view to act on; the state is only stored and is
 * applied when the footer is built.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.fenrarix.saas.widget.EmptyView

/**
 * Holds the rows and the load-more state that LoadMoreRV reads through hasMore(). The footer view
 * shows a progress bar while more pages may come, or an EmptyView after showEmptyState().
 */
abstract class FooterAdapter<VH : RecyclerView.ViewHolder, T>(val context: Context) : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = mutableListOf()

    var footerEnabled = true

    var placeholderView: FrameLayout? = null
        private set

    private var loadMoreEnabled = true
    private var emptyViewEnabled = true
    private var more = true
    private var empty = false

    /**
     * Example: after showEmptyState with the empty view enabled this is true even though hasMore
     * is false; after loadMoreEnd alone it is false.
     */
    val isFooterVisible: Boolean
        get() = hasMore() || (empty && emptyViewEnabled)

    /**
     * Load-more follows rows already shown; the first page is the screen's own request.
     */
    fun hasMore() = loadMoreEnabled && more && data.isNotEmpty()

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    fun setEmptyViewEnabled(enabled: Boolean) {
        emptyViewEnabled = enabled
    }

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends without touching more, so rows added after loadMoreEnd still leave load-more off
     * until resetLoadMore.
     */
    fun addData(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        data.clear()
        resetLoadMore()
    }

    fun resetLoadMore() {
        more = true
        empty = false
        showFooterState()
        notifyDataSetChanged()
    }

    fun loadMoreEnd() {
        more = false
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        more = false
        empty = true
        showFooterState()
        notifyDataSetChanged()
    }

    fun createFooterView(context: Context, parent: ViewGroup?) {
        placeholderView = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            addView(ProgressBar(context), FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            addView(EmptyView(context))
        }
        showFooterState()
    }

    private fun showFooterState() {
        placeholderView?.run {
            // Child 0 is the progress bar and child 1 the EmptyView, in the order createFooterView
            // adds them.
            getChildAt(0).setVisible(!empty)
            getChildAt(1).setVisible(empty)
        }
    }
}
