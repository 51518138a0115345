/*
 * Shows report entries as rows with an image and a title. Clicking a row passes that bean's route
 * to routeListener, and nothing happens when no listener is set.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.CmzReportBean
import com.fenrarix.saas.ui.fragment.loadImage
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.view_report_item.view.*

class CmzReportAdapter(context: Context) : BaseAdapter<CmzReportAdapter.ReportViewHolder, CmzReportBean>(context) {

    // Read when a row is clicked, not when it is bound, so a listener set after binding still
    // receives clicks.
    var routeListener: RouteCallback? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup?): ReportViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_report_item, parent, false)
        return ReportViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        // data must be non-null when binding, and position indexes it directly.
        val bean = data!![position]
        with(holder.itemView) {
            image.loadImage(bean.imgUrl)
            title.text = bean.title
            click {
                routeListener?.onRoute(bean.route)
            }
        }
    }

    class ReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface RouteCallback {
        fun onRoute(route: String)
    }

}
