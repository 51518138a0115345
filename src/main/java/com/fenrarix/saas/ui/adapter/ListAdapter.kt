/*
 * Uses a web view as the list header to draw a risk trend. bindHeaderView loads a local HTML page
 * and sets a callback on the web view. When the page signals through a route that it is ready, the
 * callback pushes the trend field, as it stands at that moment, into the page's refresh function.
 */
package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.RiskTrend
import com.fenrarix.saas.widget.BlzkWebView

/**
 * Risk news rows under a web-view header that draws the risk trend.
 */
class ListAdapter(context: Context) : BaseStyleAdapter<ListAdapter.HeaderViewHolder, DataBean>(context) {

    var trend: RiskTrend? = null

    var holder: HeaderViewHolder? = null
        private set

    override fun createViewHolder(context: Context, parent: ViewGroup?): HeaderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ind_report_risk_header, parent, false)
        return HeaderViewHolder(view)
    }

    override fun bindHeaderView(holder: HeaderViewHolder) {
        // Once the web view's callback reports ready, a rebound header is left alone so the page
        // is not loaded again.
        if (holder.webView.callback?.isReady() == true) {
            return
        }
        holder.webView.loadUrl("file:///android_asset/report_dep_trend.html")
        holder.webView.callback = callback
        this.holder = holder
    }

    private val callback = object : BlzkWebView.Callback() {
        override fun onPageFinished() {
        }

        override fun onProgress(progress: Int) {
        }

        override fun onTitle(title: String?) {
        }

        override fun onRoute(route: String?) {
            if (route == "bltb://action/ready") {
                // The trend is serialized twice: the inner call gives JSON text, and the outer
                // wraps that text as a quoted JS string literal, so refresh receives a string.
                holder?.webView?.loadUrl("javascript:refresh(${JSON.toJSONString(JSON.toJSONString(trend))})")
            }
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webView: BlzkWebView = view.findViewById(R.id.webview)
    }
}
