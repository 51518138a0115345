/*
 * Lists Message records, inflating item_message for each row and filling the title, summary and
 * date text views. Click handling goes to BaseAdapter through callBack, so this class only binds
 * text.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Message

class PolicyPaperAdapter(context: Context, callBack: BaseAdapter.ItemClickListener<Message>) : BaseAdapter<PolicyPaperAdapter.MessageViewHolder, Message>(context, callBack) {

    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_title)
        val contentView: TextView = view.findViewById(R.id.tv_content)
        val timeView: TextView = view.findViewById(R.id.tv_time)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the view itself. The group argument only
     * supplies layout params.
     */
    override fun onCreateViewHolder(context: Context, group: ViewGroup?): MessageViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_message, group, false)
        return MessageViewHolder(itemView)
    }

    /**
     * Every field is assigned on every bind, so a recycled holder never shows values from a
     * previous message.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = data[position]
        holder.timeView.text = message.msgDate
        holder.titleView.text = message.title
        holder.contentView.text = message.summary
    }
}
