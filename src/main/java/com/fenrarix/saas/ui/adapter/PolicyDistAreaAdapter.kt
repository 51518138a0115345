/*
 * Header adapter hosting a web view that shows a local area map page and talks to it through route
 * strings. When the page reports ready, the whole areas list is sent to its refresh function as
 * JSON. When it reports a change, the area id is parsed, stored and passed to the listener, which
 * must be an AreaSelectListener.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.Dis
import com.fenrarix.saas.widget.BlzkWebView
import com.elvishew.xlog.XLog

class PolicyDistAreaAdapter(
        context: Context
) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {

    /**
     * Read only when the page reports ready; later edits reach the page only on its next ready
     * route.
     */
    val areas = mutableListOf<Dis.AreaDis>()

    var selectedAreaId: Int? = null

    /**
     * Set in bindHolder; until then the ready route sends nothing.
     */
    var header: AreaHeaderHolder? = null
        private set

    private val callback: BlzkWebView.Callback = object : BlzkWebView.Callback() {
        override fun onTitle(title: String?) {
        }

        override fun onProgress(progress: Int) {
        }

        override fun onPageFinished() {
        }

        override fun onRoute(route: String?) {

            XLog.d("route:$route")

            if (route == "bltb://action/ready") {
                val jsonStr = JSON.toJSONString(areas)

                XLog.d("jsonStr: $jsonStr")

                // escaped so the JSON survives inside a single-quoted JS string literal
                val jsArg = jsonStr.replace("\\", "\\\\").replace("'", "\\'")
                header?.webView?.run {
                    loadUrl("javascript:refresh('$jsArg')")
                }
            } else if (route!!.contains("bltb://action/change?area_id=")) {
                val regionUri = Uri.parse(route)
                // For example, area_id=12 gives 12, while area_id=abc or a missing parameter gives
                // null.
                selectedAreaId = regionUri.getQueryParameter("area_id").let { if (it==null) null else try {Integer.parseInt(it)} catch (e: Exception){null} }
                listener?.run {
                    (this as AreaSelectListener).onAreaSelected(selectedAreaId)
                }
            }
        }
    }

    override fun bindHeaderView(holder: RecyclerView.ViewHolder) {
        bindHolder(holder as AreaHeaderHolder)
    }

    override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.view_ind_report_area_header, parent, false)
        return AreaHeaderHolder(itemView)
    }

    private fun bindHolder(holder: AreaHeaderHolder) {

        // A web view whose callback already reports ready is not reloaded, so rebinding keeps the
        // page and its state.
        if(holder.webView.callback?.isReady() == true) return

        holder.webView.loadUrl("file:///android_asset/report_ind_map.html")
        holder.webView.callback = callback
        header = holder
    }

    class AreaHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webView: BlzkWebView = view.findViewById(R.id.webview)
    }

    interface AreaSelectListener : StyleCallback {
        fun onAreaSelected(selectedAreaId: Int?)
    }
}
