/*
 * Lists Trade records as selectable invoice rows, each showing a selection icon, a date, a name
 * and an emphasized amount. The selection state is stored on the Trade objects themselves. It
 * therefore survives rebinding and is visible to any code that holds the same list. A tap flips
 * that flag, redraws only that row, and then calls block so the owner can react.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Trade
import com.fenrarix.saas.util.click

class InvoiceAdapter(context: Context, private val block: () -> Unit): BaseAdapter<InvoiceAdapter.InvoiceViewHolder, Trade>(context) {
    class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        val dateView: TextView = itemView.findViewById(R.id.tv_time)
        val nameView: TextView = itemView.findViewById(R.id.tv_title)
        val feeView: TextView = itemView.findViewById(R.id.tv_money)
    }

    override fun onCreateViewHolder(context: Context, group: ViewGroup?): InvoiceViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_invocie, group, false)
        return InvoiceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val trade = data[position]
        // The icon is set in both branches because a recycled holder would otherwise keep the
        // previous row's image.
        if (trade.selected) {
            holder.selectIcon.setImageResource(R.drawable.invoice_item_select)
        } else {
            holder.selectIcon.setImageResource(R.drawable.invoice_item_unselect)
        }
        holder.dateView.text = trade.tardeDate
        holder.nameView.text = trade.tradeName
        holder.feeView.text = formatAmount(trade.tradeFee)
        // Tapping an item toggles its selection and notifies the owner
        holder.itemView.click {
            trade.selected = !trade.selected
            // The position is the one captured at bind time. The row is redrawn from the toggled
            // flag before block runs.
            notifyItemChanged(position)
            block()
        }
    }

    // Enlarges and bolds the amount, leaving the currency suffix as is
    private fun formatAmount(fee: String): SpannableString {
        val ss = SpannableString(fee+"元")
        // For "12.50" the spans cover indices 0 to 5 only, so index 5 keeps normal size and
        // weight.
        ss.setSpan(RelativeSizeSpan(1.5f), 0, fee.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 0, fee.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }
}
