/*
 * Chooses and binds row layouts for a list of DataBean items that may have a header and a footer.
 * getItemViewType returns the header or footer type at those positions, and otherwise the item's
 * style from 0 to 5. onCreateViewHolder maps each style to a DataItemBinder holder inflated from
 * that style's layout. onBindViewHolder recomputes the type and passes the item, shifted by one
 * when a header exists, along with listener to the matching DataItemBinder method. style0Enabled
 * switches style 0 rows between DataItemBinder and the subclass hooks createStyle0ViewHolder and
 * bindStyle0ViewHolder.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean

/**
 * headerViewHolder is the holder type that subclasses build in createViewHolder and receive in
 * bindHeaderView. T is limited to DataBean because each item's style field picks its layout.
 */
abstract class BaseStyleAdapter<headerViewHolder: RecyclerView.ViewHolder, T: DataBean>(context: Context) : BaseHeaderAdapter<headerViewHolder, RecyclerView.ViewHolder, T>(context) {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Header and footer types are tested before the style numbers, so they win over any style
        // value equal to them.
        return when(viewType) {
            getHeaderType() -> {
                createViewHolder(context, parent)
            }

            getFooterType() -> {
                createFooterView(context, parent)
                // placeholderView must be non-null once createFooterView has returned, or the !!
                // throws.
                DataItemBinder.PlaceholderViewHolder(placeholderView!!)
            }

            0 -> {
                if (style0Enabled) createExtendViewHolder(context, parent) else createStyle0ViewHolder(context, parent)
            }

            // Styles 1 and 5 share one layout and holder, and onBindViewHolder binds both with
            // bindImageItem.
            1, 5 -> {
                createStyle1ViewHolder(context, parent)
            }

            2 -> {
                createStyle2ViewHolder(context, parent)
            }

            3 -> {
                createStyle3ViewHolder(context, parent)
            }

            4 -> {
                createStyle4ViewHolder(context, parent)
            }

            else -> {
                // getItemViewType here yields only the header type, the footer type or 0 to 5, so
                // this branch is only a fallback.
                createStyle0ViewHolder(context, parent)
            }
        }
    }

    override fun createPlaceholderViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Wraps parent itself as the row view, so parent must not be null.
        return DataItemBinder.PlaceholderViewHolder(parent!!)
    }

    private fun createExtendViewHolder(context: Context, parent: ViewGroup?): DataItemBinder.ExtendViewHolder {
        return DataItemBinder.ExtendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_style_0, parent, false))
    }

    /**
     * Style 0's holder while style0Enabled is false (and that of unknown styles).
     */
    open fun createStyle0ViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder = createExtendViewHolder(context, parent)

    private fun createStyle1ViewHolder(context: Context, parent: ViewGroup?): DataItemBinder.RecommendViewHolder {
        return DataItemBinder.RecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_style_1, parent, false))
    }

    private fun createStyle2ViewHolder(context: Context, parent: ViewGroup?): DataItemBinder.EmotionViewHolder {
        return DataItemBinder.EmotionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_style_2, parent, false)
        )
    }

    private fun createStyle3ViewHolder(context: Context, parent: ViewGroup?): DataItemBinder.SimpleEmotionViewHolder {
        return DataItemBinder.SimpleEmotionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_style_3, parent, false)
        )
    }

    private fun createStyle4ViewHolder(context: Context, parent: ViewGroup?): DataItemBinder.WordViewHolder {
        return DataItemBinder.WordViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_style_4, parent, false)
        )
    }

    /**
     * Left empty because this class's onBindViewHolder sends header rows to bindHeaderView
     * instead.
     */
    override fun bindHeader(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from position rather than read from the holder, so it reflects
        // the data as it stands at bind time.
        val itemViewType = getItemViewType(position)
        when(itemViewType) {
            getFooterType() -> {
                // Footer visibility is reapplied from isFooterVisible on every bind of the footer
                // row.
                DataItemBinder.instance.setItemVisible(holder as DataItemBinder.PlaceholderViewHolder, isFooterVisible)
            }

            getHeaderType() -> {
                bindHeaderView(holder as headerViewHolder)
            }

            0 -> if (!style0Enabled) bindStyle0ViewHolder(holder) else {
                try {
                    // With a null list, data?. leaves the row unbound. An index past the end
                    // throws and is only logged, so one bad item does not stop other rows from
                    // binding. Styles 1 to 5 below follow the same pattern.
                    data?.get(if (hasHeader()) position - 1 else position)?.let {
                        DataItemBinder.instance.bindDataItem(holder as DataItemBinder.ExtendViewHolder, context, it, listener)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            1, 5 -> {
                try {
                    data?.get(if (hasHeader()) position - 1 else position)?.let {
                        DataItemBinder.instance.bindImageItem(holder as DataItemBinder.RecommendViewHolder, it, listener)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            2 -> {
                try {
                    data?.get(if (hasHeader()) position - 1 else position)?.let {
                        DataItemBinder.instance.bindEmotionItem(holder as DataItemBinder.EmotionViewHolder, it, listener)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            3 -> {
                try {
                    data?.get(if (hasHeader()) position - 1 else position)?.let {
                        DataItemBinder.instance.bindSimpleEmotionItem(holder as DataItemBinder.SimpleEmotionViewHolder, it, listener)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            4 -> {
                try {
                    data?.get(if (hasHeader()) position - 1 else position)?.let {
                        DataItemBinder.instance.bindWordItem(holder as DataItemBinder.WordViewHolder, it, listener)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Header is checked before footer, and each only when enabled. With neither present, every
        // position maps straight to data.
        if (hasHeader() && isHeader(position)) {
            return getHeaderType()
        }

        if (hasFooter() && isFooter(position)) {
            return getFooterType()
        }

        // The item's own style decides its layout; positions shift by one when a header is shown
        return try {
            // With a header, position 3 reads data[2]. A null list or an out-of-range index logs
            // and falls back to style 0, as does a style other than 0 to 5.
            data!![if (hasHeader()) position - 1 else position].style.takeIf { it in 0..5 } ?: 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }

    /**
     * Passed to every DataItemBinder bind and read by subclasses' web page callbacks, which cast
     * it to their own CallBack interface.
     */
    var listener: StyleCallback? = null
        private set

    /**
     * The only way to set listener from outside, since the property setter is private.
     */
    fun setListener(listener: StyleCallback?) {
        this.listener = listener
    }

    /**
     * When false, style 0 rows are bound by bindStyle0ViewHolder instead of DataItemBinder.
     */
    var style0Enabled = true

    /**
     * Does nothing by default, so with style0Enabled false a style 0 row keeps its inflated
     * content unless a subclass overrides this.
     */
    open fun bindStyle0ViewHolder(holder: RecyclerView.ViewHolder) {}

    /**
     * Adds nothing to OnRouteClickListener; subclass CallBack interfaces extend it with their own
     * selection methods.
     */
    interface StyleCallback : DataItemBinder.OnRouteClickListener
}
