/*
 * Binds DataBean records into several row layouts, each paired with its own holder class and bind
 * function. The object keeps no state, so the adapter chooses which holder and binder match a row.
 * Each binder sets the title and highlights it with titleLeading and highlightKeys. Each binder
 * also makes a tap on the whole row pass data.route to an optional OnRouteClickListener.
 * bindDataItem also shows or hides the summary and middle text, and builds a row of tappable
 * related-item chips on every bind.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.ui.fragment.loadImage
import com.fenrarix.saas.util.click
import com.fenrarix.saas.util.DimenUtils
import com.fenrarix.saas.widget.HighlightTextView
import com.fenrarix.saas.widget.RoundAngleImageView

object DataItemBinder {

    /**
     * Returns the object itself, so DataItemBinder.instance and DataItemBinder are the same
     * reference.
     */
    val instance get() = this

    fun setItemVisible(holder: PlaceholderViewHolder, visible: Boolean) {
        // Hides or shows the whole placeholder row.
        holder.itemView.setVisible(visible)
    }

    class ExtendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val extendView: TextView = view.findViewById(R.id.extend)
        /**
         * Read once when the holder is built, before any bind has called setTextColor, so it keeps
         * the layout's colours for later reuse.
         */
        val extendColors: ColorStateList = extendView.textColors
        val dateView: TextView = view.findViewById(R.id.data_date)
        val middleView: TextView = view.findViewById(R.id.extend_middle)
        /**
         * This id is looked up in the sdk module's R rather than the app's R, so the inflated
         * layout must use that id.
         */
        val titleView: HighlightTextView = view.findViewById(com.fenrarix.sdk.R.id.tv_title)
        val summaryView: HighlightTextView = view.findViewById(R.id.tv_summary)
        val relLayout: LinearLayout = view.findViewById(R.id.layout_policy_rel)
    }

    class PlaceholderViewHolder(view: View): RecyclerView.ViewHolder(view)

    fun bindDataItem(holder: ExtendViewHolder, context: Context, data: DataBean, listener: OnRouteClickListener?) {
        holder.extendView.text = data.author
        /**
         * Color.parseColor cannot parse an empty string, so the colour is set only when one is
         * given. Otherwise the view gets back the text colour its layout gave it.
         */
        if (data.extendColor.isNotEmpty()) {
            holder.extendView.setTextColor(Color.parseColor(data.extendColor))
        } else {
            holder.extendView.setTextColor(holder.extendColors)
        }
        holder.dateView.text = data.releaseDate
        holder.titleView.text = data.title
        holder.titleView.highlight(data.titleLeading, data.highlightKeys)
        if (data.summary.isNotEmpty()) {
            holder.summaryView.setVisible(true)
            holder.summaryView.text = data.summary
            // Unlike the title, the summary gets an empty leading list, so only highlightKeys are
            // passed for it.
            holder.summaryView.highlight(arrayListOf(), data.highlightKeys)
        } else {
            holder.summaryView.setVisible(false)
        }
        /**
         * Holders are recycled, so chips from the row this view showed before must be removed
         * first or they would pile up.
         */
        holder.relLayout.removeAllViews()
        if (data.extendMiddle.isNotEmpty()) {
            holder.middleView.setVisible(true)
            holder.middleView.text = data.extendMiddle
        } else {
            holder.middleView.setVisible(false)
        }
        if (data.relData.isNotEmpty()) {
            // A new TextView chip is built for every related item on every bind, with fixed
            // colour, 13sp text and a stroked background.
            data.relData.forEach { rel ->
                val tv = TextView(context).apply {
                    text = rel.name
                    setTextColor(Color.parseColor("#8A9399"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    setBackgroundResource(R.drawable.bg_strokebb_corner2)
                    // DimenUtils.dp converts to pixels, giving 6dp horizontal and 3dp vertical
                    // padding.
                    setPadding(DimenUtils.dp(6f), DimenUtils.dp(3f), DimenUtils.dp(6f), DimenUtils.dp(3f))
                    includeFontPadding = false
                }
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // A 10dp right margin spaces the chips apart inside the LinearLayout.
                    setMargins(0, 0, DimenUtils.dp(10f), 0)
                }
                // A chip tap reports the related item's own route, not the row's route.
                tv.click { listener?.onRouteClick(rel.route) }
                holder.relLayout.addView(tv, lp)
            }
        }
        /**
         * The container is hidden when there are no related items, so an empty strip takes no
         * space.
         */
        holder.relLayout.setVisible(data.relData.isNotEmpty())
        holder.itemView.click { listener?.onRouteClick(data.route) }
    }

    class RecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: RoundAngleImageView = view.findViewById(R.id.iv_recommend_icon)
        val titleView: HighlightTextView = view.findViewById(R.id.tv_recommend_title)
        val authorView: TextView = view.findViewById(R.id.tv_recommend_author)
        val payView: TextView = view.findViewById(R.id.tv_needPay)
        val timeView: TextView = view.findViewById(R.id.tv_recommend_time)
    }

    /**
     * Binds a row with an image, title, author, date and a pay marker.
     */
    fun bindImageItem(holder: RecommendViewHolder, data: DataBean, listener: OnRouteClickListener?) {
        holder.imageView.loadImage(data.image)
        holder.titleView.text = data.title
        holder.titleView.highlight(data.titleLeading, data.highlightKeys)
        holder.authorView.text = data.author
        holder.timeView.text = data.releaseDate
        // The pay marker is shown only when isNeedPay is true.
        holder.payView.setVisible(data.isNeedPay)
        holder.itemView.click { listener?.onRouteClick(data.route) }
    }

    class EmotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: HighlightTextView = view.findViewById(com.fenrarix.sdk.R.id.tv_title)
        val authorView: TextView = view.findViewById(R.id.tv_author)
        val emotionView: TextView = view.findViewById(R.id.tv_emotion)
        val timeView: TextView = view.findViewById(R.id.tv_time)
    }

    fun bindEmotionItem(holder: EmotionViewHolder, data: DataBean, listener: OnRouteClickListener?) {
        holder.titleView.text = data.title
        holder.titleView.highlight(data.titleLeading, data.highlightKeys)
        holder.authorView.text = data.author
        // "支持" and "鼓励" share one colour, and "中立" and "严厉" each have their own. Any other value,
        // including an empty string, gets #FF999999.
        when (data.emotion) {
            "支持", "鼓励" -> holder.emotionView.setTextColor(Color.parseColor("#FF28B18A"))
            "中立" -> holder.emotionView.setTextColor(Color.parseColor("#FF1890FF"))
            "严厉" -> holder.emotionView.setTextColor(Color.parseColor("#FFF04864"))
            else -> holder.emotionView.setTextColor(Color.parseColor("#FF999999"))

        }
        // The label text is the raw emotion value, so the colour chosen above always matches the
        // text shown.
        holder.emotionView.text = data.emotion
        holder.timeView.text = data.releaseDate
        holder.itemView.click { listener?.onRouteClick(data.route) }
    }

    class SimpleEmotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: HighlightTextView = view.findViewById(com.fenrarix.sdk.R.id.tv_title)
        val emotionView: TextView = view.findViewById(R.id.tv_emotion)
        val timeView: TextView = view.findViewById(R.id.tv_time)
    }

    /**
     * Same emotion colouring as bindEmotionItem, but this layout has no author view.
     */
    fun bindSimpleEmotionItem(holder: SimpleEmotionViewHolder, data: DataBean, listener: OnRouteClickListener?) {
        holder.titleView.text = data.title
        holder.titleView.highlight(data.titleLeading, data.highlightKeys)

        when (data.emotion) {
            "支持", "鼓励" -> holder.emotionView.setTextColor(Color.parseColor("#FF28B18A"))
            "中立" -> holder.emotionView.setTextColor(Color.parseColor("#FF1890FF"))
            "严厉" -> holder.emotionView.setTextColor(Color.parseColor("#FFF04864"))
            else -> holder.emotionView.setTextColor(Color.parseColor("#FF999999"))

        }
        holder.emotionView.text = data.emotion
        holder.timeView.text = data.releaseDate
        holder.itemView.click { listener?.onRouteClick(data.route) }
    }

    class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: HighlightTextView = view.findViewById(com.fenrarix.sdk.R.id.tv_title)
        val authorView: TextView = view.findViewById(R.id.tv_author)
        val wordView: TextView = view.findViewById(R.id.tv_word)
        val timeView: TextView = view.findViewById(R.id.tv_time)
    }

    fun bindWordItem(holder: WordViewHolder, data: DataBean, listener: OnRouteClickListener?) {
        holder.titleView.text = data.title
        holder.titleView.highlight(data.titleLeading, data.highlightKeys)
        holder.authorView.text = data.author
        // The word view shows extendMiddle, the same field bindDataItem puts in middleView. Here
        // it is not hidden when empty.
        holder.wordView.text = data.extendMiddle
        holder.timeView.text = data.releaseDate
        holder.itemView.click { listener?.onRouteClick(data.route) }
    }

    interface OnRouteClickListener {
        /**
         * The route may be null, and the binders pass it through unchanged.
         */
        fun onRouteClick(route: String?)
    }
}
