/*
 * Binds ScanListItem rows from the base adapter's data list into inflated item_scan_list views.
 * Each row shows department, publish date, title, view and praise counts. Badges appear when the
 * tag text contains certain markers. An info block appears above the first row only when the
 * adapter's context is a SearchResultActivity. Row taps pass the item's dataId to an optional
 * listener.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.ScanListItem
import com.fenrarix.saas.ui.activity.SearchResultActivity

class ScanListAdapter(context:Context):BaseAdapter<ScanListAdapter.ScanListViewHolder, ScanListItem>(context) {
    /**
     * When no listener is set, row taps do nothing.
     */
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup?): ScanListViewHolder {
        return ScanListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scan_list, parent, false))
    }

    override fun onBindViewHolder(holder: ScanListViewHolder, position: Int) {
        val item = data[position]
        // Both conditions must hold, so in any other host every row, including the first, hides
        // the info block.
        if (position == 0 && context is SearchResultActivity) {
            holder.infoLayout.visibility = View.VISIBLE
        } else {
            holder.infoLayout.visibility = View.GONE
        }
        holder.departmentText.text = item.department
        holder.timeText.text = item.publish_date
        holder.titleText.text = item.title
        // The two marker checks are independent substring tests, so a tag holding both markers
        // shows both badges.
        if (item.tag.contains("解读")) {
            holder.unscrambleText.visibility = View.VISIBLE
        } else {
            holder.unscrambleText.visibility = View.GONE
        }
        if (item.tag.contains("新闻")) {
            holder.newsText.visibility = View.VISIBLE
        } else {
            holder.newsText.visibility = View.GONE
        }
        // The view and praise counts are shown exactly as the item holds them, with no formatting.
        holder.viewedText.text = item.viewed_no
        holder.praisedText.text = item.praise_no
        // The listener is read at click time, so one assigned after binding still receives taps.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item.dataId)
        }
    }

    /**
     * Looks up all row views once per inflated view so binding does no further lookups.
     */
    class ScanListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val departmentView = view.findViewById<View>(R.id.tv_department)
        val infoLayout = view.findViewById<RelativeLayout>(R.id.rl_info)
        private val countText = view.findViewById<TextView>(R.id.tv_count)
        private val noResultText = view.findViewById<TextView>(R.id.tv_no_result)
        val departmentText = view.findViewById<TextView>(R.id.tv_department)
        val timeText = view.findViewById<TextView>(R.id.tv_time)
        val titleText = view.findViewById<TextView>(R.id.tv_title)
        val unscrambleText = view.findViewById<TextView>(R.id.tv_unscramble)
        val newsText = view.findViewById<TextView>(R.id.tv_news)
        val viewedText = view.findViewById<TextView>(R.id.tv_viewed)
        val praisedText = view.findViewById<TextView>(R.id.tv_praised)
        private val shareText = view.findViewById<TextView>(R.id.tv_share)
    }

    interface OnItemClickListener{
        fun onItemClick(dataId:String)
    }
}
