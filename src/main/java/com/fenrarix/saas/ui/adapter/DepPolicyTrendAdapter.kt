/*
 * Shows one header row that hosts a web view on a bundled HTML page and feeds that page the trend
 * data once it says it is ready. The base adapter's createViewHolder and bindHeaderView lead to
 * createHeaderHolder and bindHolder, which loads the page, attaches webCallback and remembers the
 * holder. The page talks back through routed URLs. A ready route serializes trend into the
 * remembered web view's refresh function. A change route parses an emotion value and hands it to
 * listener as a CallBack. trend must therefore be set before the page reports ready.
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
import com.fenrarix.saas.bean.DepPolicyTrend
import com.fenrarix.saas.widget.BlzkWebView
import com.elvishew.xlog.XLog

class DepPolicyTrendAdapter(context: Context) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {

    override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        return createHeaderHolder(context, parent)
    }

    override fun bindHeaderView(holder: RecyclerView.ViewHolder) {
        bindHolder(holder as WebHeaderHolder)
    }

    /**
     * Read only when the page sends its ready route, so changing it later does not refresh a page
     * that is already showing.
     */
    var trend: DepPolicyTrend? = null

    var headerHolder: WebHeaderHolder? = null
        private set

    fun createHeaderHolder(context: Context, parent: ViewGroup?): WebHeaderHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ind_report_risk_header, parent, false)
        return WebHeaderHolder(view)
    }

    fun bindHolder(holder: WebHeaderHolder) {
        // A callback that reports ready means this web view already has its page, so rebinding
        // skips the reload.
        if (holder.webView.callback?.isReady() == true) {
            return
        }
        holder.webView.loadUrl("file:///android_asset/report_dep_trend.html")
        // The callback is attached right after the load starts, so the ready route for this page
        // reaches webCallback.
        holder.webView.callback = webCallback
        // webCallback writes only to this remembered holder, so if several holders bind, the one
        // bound last gets the data.
        headerHolder = holder
    }

    private var webCallback = object : BlzkWebView.Callback() {
        override fun onPageFinished() {

        }

        override fun onProgress(newProgress: Int) {
        }

        override fun onTitle(title: String?) {
        }

        override fun onRoute(url: String?) {
            XLog.d("route:$url")
            if (url?.startsWith("bltb://action/ready") == true) {
                // The page is ready: push the trend data into it
                val jsonStr = JSON.toJSONString(trend)
                XLog.d("jsonStr: $jsonStr")
                // Encoding the JSON text a second time turns it into a quoted JavaScript string
                // literal, so refresh gets a string argument: {"a":1} becomes "{\"a\":1}".
                headerHolder?.webView?.loadUrl("javascript:refresh(${JSON.toJSONString(jsonStr)})")
            } else if (url!!.contains("bltb://action/change?emotion=")) {
                val uri = Uri.parse(url)
                var emotion: Int? = null
                try {
                    // A missing or non-numeric emotion parameter throws, the exception is
                    // swallowed, and null is forwarded as the emotion.
                    emotion = uri.getQueryParameter("emotion").toInt()
                } catch (e: Exception) {
                }
                // Assumes the base class's listener implements CallBack; when listener is null the
                // change is dropped.
                listener?.let {
                    (it as CallBack).onEmotionChanged(emotion)
                }
            }
        }

    }

    interface CallBack : StyleCallback {

        fun onEmotionChanged(emotion: Int?)
    }


    class WebHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webView: BlzkWebView = view.findViewById(R.id.webview)
    }
}
