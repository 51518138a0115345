/*
 * Shows a single header for one expert: avatar, name, title, a collapsible summary and a follow
 * button. Setting detail calls notifyDataSetChanged, and the base class then rebinds the header
 * through bindHeaderView and bindHolder. While detail is null, bindHolder leaves the views as they
 * were. Follow taps go to listener cast to OnItemClickListener and carry the expert. toggleExpand
 * waits until the summary has been laid out, then shows an expand button only if the text was cut
 * off.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.ExpertDetail
import com.fenrarix.saas.ui.fragment.loadCircleImage
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.view_expert_detail_header.view.*

class ExpertDetailAdapter(context: Context) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {

    override fun bindHeaderView(holder: RecyclerView.ViewHolder) {
        bindHolder(holder as ExpertDetailHolder)
    }

    override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        return createHeaderHolder(context, parent)
    }

    fun createHeaderHolder(context: Context, parent: ViewGroup?): ExpertDetailHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_expert_detail_header, parent, false) as ViewGroup
        return ExpertDetailHolder(itemView)
    }

    var detail: ExpertDetail? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    fun bindHolder(holder: ExpertDetailHolder) {
        // With no detail, nothing is set, so the header keeps whatever it last showed.
        detail?.let { exp ->

            holder.itemView.civ_header_icon.loadCircleImage(exp.expertsImg)
            holder.itemView.tv_header_name.text = exp.name
            holder.itemView.tv_header_title.text = exp.title
            holder.itemView.tv_header_summary.text = exp.summary

            // The summary text is set first so that the deferred check measures the new text
            // rather than the old one.
            holder.itemView.tv_header_summary.toggleExpand(holder.itemView.tv_header_expand)

            if (exp.isAttention) {
                holder.itemView.attention.text = "已关注"
                holder.itemView.attention.setBackgroundResource(R.drawable.xml_bg_attention_selected)
                holder.itemView.attention.setTextColor(Color.parseColor("#888888"))
            } else {
                holder.itemView.attention.text = "+ 关注"
                holder.itemView.attention.setBackgroundResource(R.drawable.xml_bg_attention)
                holder.itemView.attention.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // The follow button is shown only once an expert is bound.
            holder.itemView.attention.visibility = View.VISIBLE
            holder.itemView.attention.click {
                // Assumes listener implements OnItemClickListener; when it is null the tap is
                // dropped.
                listener?.let {
                    (it as OnItemClickListener).onItemClick(exp)
                }
            }
        }
    }

    // Shows the expand button only when the last line is ellipsized
    private fun TextView.toggleExpand(expandView: TextView) {
        // Posting defers the check until after layout; if layout is still null then, the expand
        // button is left unchanged.
        this.post {
            this.layout?.let { layout ->
                val lineCount = layout.lineCount
                // Empty text gives zero lines, and the expand button then keeps its previous
                // visibility.
                if (lineCount > 0) {
                    // A positive ellipsis count on the last visible line means the text was cut
                    // off. For example, five lines of text under a three-line limit give a
                    // lineCount of 3 with the third line ellipsized.
                    if (layout.getEllipsisCount(lineCount - 1) > 0) {
                        expandView.visibility = View.VISIBLE
                        expandView.click {
                            // Removing the line limit shows the whole summary; only a later rebind
                            // shows the button again, and that rebind does not restore the line
                            // limit.
                            this.maxLines = Integer.MAX_VALUE
                            expandView.visibility = View.GONE
                        }
                    } else {
                        expandView.visibility = View.GONE
                    }
                }
            }
        }
    }

    interface OnItemClickListener : StyleCallback {
        fun onItemClick(item: ExpertDetail?)
    }

    class ExpertDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
