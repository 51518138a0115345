package com.fenrarix.saas.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.PolicyTrend
import com.fenrarix.saas.widget.BlzkWebView

class PolicyStatusAdapter(context: Context) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {
    var policyTrend: PolicyTrend? = null
    var holder: PolicyStatusHolder? = null
        private set

    class PolicyStatusHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webView: BlzkWebView

        val statusText: TextView

        init {
            this.webView = view.findViewById(R.id.webview)
            statusText = view.findViewById(R.id.platUnscramble)
        }
    }

    override fun bindHeaderView(holder: RecyclerView.ViewHolder) {
        bindHolder(holder as PolicyStatusHolder)
    }

    override fun createViewHolder(context: Context, group: ViewGroup?): RecyclerView.ViewHolder {
        return createHeaderHolder(context, group)
    }

    fun createHeaderHolder(context: Context, group: ViewGroup?): PolicyStatusHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_policy_status_header, group, false)
        return PolicyStatusHolder(view)
    }

    private val webCallback: BlzkWebView.Callback = object : BlzkWebView.Callback() {
        override fun onPageFinished() {
        }

        override fun onTitle(title: String?) {
        }

        override fun onRoute(url: String?) {
            com.elvishew.xlog.XLog.d("route:" + url)
            if (url.equals("bltb://action/ready")) {
                // policyTrend is read at ready time. Encoding the JSON a second time makes it a
                // quoted JavaScript string argument, so refresh receives text rather than an
                // object literal.
                val jsonStr = JSON.toJSONString(policyTrend)
                com.elvishew.xlog.XLog.d("jsonStr: " + jsonStr)
                holder?.let {
                    it.webView.loadUrl("javascript:refresh(${JSON.toJSONString(jsonStr)})")
                }
            }
        }

        override fun onProgress(progress: Int) {
        }
    }

    fun bindHolder(holder: PolicyStatusHolder) {
        // Unlike the department header, this reloads the page on every bind. The text below is set
        // only here, so policyTrend must be set before binding for its interpretation to appear.
        holder.webView.loadUrl("file:///android_asset/report_ind_situation.html")
        holder.webView.callback = webCallback
        this.holder = holder
        holder.statusText.text = policyTrend?.platUnscramble
    }
}
