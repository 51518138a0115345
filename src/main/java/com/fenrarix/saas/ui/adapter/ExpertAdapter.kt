/*
 * Lists experts from the base class's data, one row per item, with avatar, name, title and a
 * follow button. The button's text, background and text colour follow isAttention. The overridden
 * create and bind hooks hand off to createItemHolder and bindItem. A tap on the row sends the
 * item's route to clickListener, and a tap on the follow button sends the whole item. The adapter
 * never flips isAttention itself, so the caller must update data and notify the adapter before the
 * button restyles.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.ExpertBean
import com.fenrarix.saas.ui.fragment.loadCircleImage
import com.fenrarix.saas.util.DimenUtils
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.view_expert_item.view.*

class ExpertAdapter(context: Context) : BaseAdapter<RecyclerView.ViewHolder, ExpertBean>(context) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ExpertHolder, position)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        return createItemHolder(context, parent)
    }

    // When null, row and follow-button taps are ignored.
    var clickListener: ExpertClickListener? = null

    fun createItemHolder(context: Context, parent: ViewGroup?): ExpertHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_expert_item, parent, false)
        return ExpertHolder(view)
    }

    fun bindItem(holder: ExpertHolder, position: Int) {
        val item = data[position]
        holder.itemView.headerView.loadCircleImage(item.expertImg)
        holder.itemView.headerView.borderColor = Color.parseColor("#eeeeee")
        // The 0.33 dp border is converted to pixels through DimenUtils.
        holder.itemView.headerView.borderWidth = DimenUtils.dp(0.33f)
        holder.itemView.name.text = item.name
        holder.itemView.desc.text = item.title
        // Click handlers are replaced on every bind and capture this position's item, so a
        // recycled row reports the item it currently shows.
        holder.itemView.click {
            clickListener?.onRouteClick(item.route)
        }
        // Both branches set text, background and colour, so a recycled row never keeps the
        // previous item's follow styling.
        if (item.isAttention) {
            holder.itemView.attention.text = "已关注"
            holder.itemView.attention.setBackgroundResource(R.drawable.xml_bg_attention_selected)
            holder.itemView.attention.setTextColor(Color.parseColor("#888888"))
        } else {
            holder.itemView.attention.text = "+ 关注"
            holder.itemView.attention.setBackgroundResource(R.drawable.xml_bg_attention)
            holder.itemView.attention.setTextColor(Color.parseColor("#FFFFFF"))
        }

        holder.itemView.attention.click {
            clickListener?.onAttentionClick(item)
        }
    }

    interface ExpertClickListener {
        fun onRouteClick(route: String)

        fun onAttentionClick(expert: ExpertBean)
    }

    class ExpertHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
