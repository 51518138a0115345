/*
 * Lists policy risk entries, each row showing its release date, title and source, and reports the
 * route of a tapped row to routeListener. The list is fixed at construction, so getItemCount
 * returns its size and bindHolder reads entries by position.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.RiskBean
import com.fenrarix.saas.util.click

class PolicyTrackAdapter(private val context: Context, private val riskList: List<RiskBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var routeListener: RouteClickCallback? = null

    interface RouteClickCallback {
        fun onRouteClick(route: String?)
    }

    /**
     * The views are found once when the holder is created, so binding only sets text.
     */
    class PolicyTrackHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateView: TextView = view.findViewById(R.id.publishDate)
        /**
         * This id comes from com.jalmetia.library's R, not the app's, so item_policy_track must use
         * that id.
         */
        val titleView: TextView = view.findViewById(com.jalmetia.library.R.id.title)
        val agencyView: TextView = view.findViewById(R.id.pubAgency)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        bindHolder(holder as PolicyTrackHolder?, position)
    }

    override fun onCreateViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    fun createHolder(group: ViewGroup?, viewType: Int): PolicyTrackHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_policy_track, group, false)
        return PolicyTrackHolder(view)
    }

    override fun getItemCount(): Int {
        return riskList.size
    }

    fun bindHolder(holder: PolicyTrackHolder?, position: Int) {
        val risk = riskList[position]
        holder?.dateView?.text = risk.releaseDate
        holder?.titleView?.text = risk.title
        // The source follows a fixed label meaning "source", so a source of X appears as "来源: X".
        holder?.agencyView?.text = "来源: ${risk.source}"
        // The listener is read at tap time, so it may be set or changed after binding; if none is
        // set, the tap does nothing.
        holder?.itemView?.click {
            routeListener?.onRouteClick(risk.route)
        }
    }

}
