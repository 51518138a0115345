/*
 * Order list adapter that casts each item to Order and fills the row with product, title, status,
 * price and the cancel and pay actions. Taps are forwarded to the optional OrderActionListener;
 * with no listener set, taps do nothing.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Order
import com.fenrarix.saas.util.click

class OrderAdapter(context: Context) : BaseAdapter<RecyclerView.ViewHolder, Any>(context) {

    var listener: OrderActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is assumed to be an OrderViewHolder, as createHolder makes.
        bindOrder(holder as OrderViewHolder, position)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        return createHolder(context, parent)
    }

    fun createHolder(context: Context, parent: ViewGroup?): OrderViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_order, parent, false)
        return OrderViewHolder(itemView)
    }

    private fun bindOrder(holder: OrderViewHolder, position: Int) {
        // Data is typed Any, so a non-Order item at this position throws ClassCastException.
        val order = data[position] as Order

        holder.typeView.text = order.productTitle
        holder.titleView.text = order.title
        holder.statusView.text = order.statusTxt

        // Only a status text exactly equal to the first literal gets color_fe; any other text gets
        // the fixed ARGB color.
        when (order.statusTxt) {
            "待支付" -> holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.color_fe))
            else -> holder.statusView.setTextColor(Color.parseColor("#FF6ABB46"))
        }

        holder.priceView.text = "¥${order.fee}"

        // The row shows when either action applies. For example, isCancel false and isPay true
        // shows the row with only the pay button, while both false hides it as GONE.
        holder.actionLayout.setVisible(order.isCancel or order.isPay)

        holder.cancelView.setVisible(order.isCancel)
        holder.payView.setVisible(order.isPay)

        // Click handlers are reset on each bind so a recycled holder acts on the order it now
        // shows.
        holder.cancelView.click {
            listener?.onCancelOrder(order)
        }

        holder.payView.click {
            listener?.onPayOrder(order)
        }

        holder.itemView.click {
            listener?.onOrderClick(order.route)
        }
    }

    interface OrderActionListener {

        fun onCancelOrder(order: Order)

        fun onPayOrder(order: Order)

        fun onOrderClick(route: String)
    }

    /**
     * Views are looked up once per holder; the title id comes from the sdk R class.
     */
    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeView: TextView = itemView.findViewById(R.id.tv_type)
        val titleView: TextView = itemView.findViewById(com.fenrarix.sdk.R.id.tv_title)
        val statusView: TextView = itemView.findViewById(R.id.tv_status)
        val priceView: TextView = itemView.findViewById(R.id.tv_price)
        val actionLayout: LinearLayout = itemView.findViewById(R.id.ll_action)
        val cancelView: TextView = itemView.findViewById(R.id.tv_cancel_order)
        val payView: TextView = itemView.findViewById(R.id.tv_pay)
    }

}
