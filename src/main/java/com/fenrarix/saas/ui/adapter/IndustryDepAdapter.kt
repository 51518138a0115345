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

class IndustryDepAdapter(context: Context) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {
    val govDisList = mutableListOf<Dis.GovDis>()
    var depId: Int? = null
    /**
     * Kept so the web callback can reach the bound web view; it stays null until bindHeader runs,
     * and until then ready signals push nothing.
     */
    var holder: WebViewHolder? = null
        private set

    class WebViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webView: BlzkWebView

        init {
            this.webView = view.findViewById(R.id.webview)
        }
    }

    override fun bindHeaderView(holder: RecyclerView.ViewHolder) {
        bindHeader(holder as WebViewHolder)
    }

    override fun createViewHolder(context: Context, group: ViewGroup?): RecyclerView.ViewHolder {
        return createHeaderHolder(context, group)
    }

    fun createHeaderHolder(context: Context, group: ViewGroup?): WebViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ind_report_dep_header, group, false)
        return WebViewHolder(view)
    }

    private val webCallback: BlzkWebView.Callback = object : BlzkWebView.Callback() {
        override fun onPageFinished() {
        }

        override fun onTitle(title: String?) {
        }

        override fun onRoute(url: String?) {
            com.elvishew.xlog.XLog.d("route:" + url)
            if (url.equals("bltb://action/ready")) {
                // govDisList is read only here, so it must be filled before the page signals
                // ready. The JSON is encoded a second time so it reaches JavaScript as a quoted
                // string literal; an empty list becomes refresh("[]").
                val jsonStr = JSON.toJSONString(govDisList)
                com.elvishew.xlog.XLog.d("jsonStr: " + jsonStr)
                holder?.let {
                    it.webView.loadUrl("javascript:refresh(${JSON.toJSONString(jsonStr)})")
                }
            } else if (url!!.startsWith("bltb://action/change?dep_id=")) {
                val uri = Uri.parse(url)
                // A missing or non-numeric dep_id is caught and becomes null, and that null is
                // still stored and passed on.
                var depId = try {
                    uri.getQueryParameter("dep_id").toInt()
                } catch (e: Exception) {
                    null
                }
                this@IndustryDepAdapter.depId = depId
                listener?.let {
                    (it as DepChangeCallback).onDepChanged(depId)
                }
            }
        }

        override fun onProgress(progress: Int) {
        }
    }

    fun bindHeader(holder: WebViewHolder) {
        // Loads the page only when the web view has no callback or its callback is not ready, so
        // rebinding a ready header does not reload it.
        if (holder.webView.callback?.isReady() != true) {
            holder.webView.loadUrl("file:///android_asset/report_ind_department.html")
            holder.webView.callback = webCallback
            this.holder = holder
        }
    }

    interface DepChangeCallback : StyleCallback {
        fun onDepChanged(depId: Int?)
    }
}
