/*
 * Renders home navigation entries as grid cells with an icon, a label and an optional count,
 * ordered by each bean's position field. Each bind looks up the cell's views and hides the right
 * separator on every fourth cell. Taps go to navCallback with the entry's route and position, so
 * the host decides where to go.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.HomeNavItemBean
import com.fenrarix.saas.util.click

class HomeNavAdapter(private val context: Context, datas: ArrayList<HomeNavItemBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var navCallback: NavClickCallback? = null
    private val navItems: ArrayList<HomeNavItemBean>

    /**
     * The caller's list is sorted in place and kept by reference, so the caller sees the new order
     * and shares the data with this adapter.
     */
    init {
        datas.sortWith(PositionComparator())
        navItems = datas
    }

    /**
     * 跳转回调
     */
    interface NavClickCallback {
        fun onNavClick(route: String?, tag: Int)
    }

    class NavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        bindHolder(holder as NavViewHolder?, position)
    }

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    fun createHolder(group: ViewGroup?, viewType: Int): NavViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_report_nav, group, false)
        return NavViewHolder(view)
    }

    override fun getItemCount(): Int {
        return navItems.size
    }

    fun bindHolder(holder: NavViewHolder?, position: Int) {
        if (holder != null) {
            val bean = navItems[position]
            val itemView = holder.itemView
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)
            imageView.setImageResource(bean.getImageRes())
            val textView = itemView.findViewById<TextView>(R.id.textView)
            textView.text = bean.getText()
            val numView = itemView.findViewById<TextView>(R.id.numView)
            // A count of zero or less shows as empty text, while getShowNumber alone decides
            // whether the view is shown.
            numView.text = if (bean.getNum() > 0) bean.getNum().toString() else ""
            numView.setVisible(bean.getShowNumber())
            val rightSplit = itemView.findViewById<View>(R.id.rightSplit)
            // Hides the separator on every fourth cell, for example at positions 3, 7 and 11.
            rightSplit.visibility = if ((position + 1) % 4 == 0) View.GONE else View.VISIBLE
            itemView.click {
                // The callback is read at tap time, so it can be set after binding, and entries
                // whose getCanJump is false ignore taps.
                if (navCallback != null && bean.getCanJump()) {
                    navCallback!!.onNavClick(bean.getRoute(), bean.getPosition())
                }
            }
        }
    }

    class PositionComparator : Comparator<HomeNavItemBean> {
        override fun compare(o1: HomeNavItemBean, o2: HomeNavItemBean): Int {
            return compareValues(o1.getPosition(), o2.getPosition())
        }
    }
}
