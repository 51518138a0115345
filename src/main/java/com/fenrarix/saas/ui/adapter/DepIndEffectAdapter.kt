/*
 * A style-based list whose header row is a web page from the app's assets showing industry effect
 * data. bindHeaderView loads the page once and stores the holder for the page callback. On the
 * ready route, indEffect is sent to the page's refresh function together with the selection
 * fields. On a change route, the selection fields are overwritten from the query parameters, and
 * id goes to listener, which must implement CallBack. The selection fields are sent back only on
 * the next ready route.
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
import com.fenrarix.saas.bean.IndEffect
import com.fenrarix.saas.widget.BlzkWebView
import com.elvishew.xlog.XLog

class DepIndEffectAdapter(context: Context) : BaseStyleAdapter<DepIndEffectAdapter.HeaderViewHolder, DataBean>(context) {

    override fun bindHeaderView(holder: HeaderViewHolder) {
        // If the callback already reports ready, the page was loaded by an earlier bind, so it is
        // not reloaded.
        if (holder.webView.callback?.isReady() == true) {
            return
        }
        holder.webView.loadUrl("file:///android_asset/report_dep_ind.html")
        holder.webView.callback = callback
        this.holder = holder
    }

    override fun createViewHolder(context: Context, parent: ViewGroup?): HeaderViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ind_report_risk_header, parent, false)
        return HeaderViewHolder(view)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var webView: BlzkWebView = view.findViewById(R.id.webview)
            private set
    }

    /**
     * Null until the header is first bound; until then the ready handler calls nothing.
     */
    var holder: HeaderViewHolder? = null
        private set
    /**
     * indEffect and the four selection fields below are read only in the ready handler, so setting
     * them takes effect at the next ready route, not at once.
     */
    var indEffect: IndEffect? = null
    var ep: Int = 0
    var esp: Int = 0
    var showIndInfo: Int = 0
    var indName = ""

    private val callback = object : BlzkWebView.Callback() {
        override fun onProgress(progress: Int) {

        }

        override fun onRoute(route: String?) {
            XLog.d("route:$route")
            // The page reports it is ready: hand it the data and the current selection
            if (route.equals("bltb://action/ready")) {
                val jsonStr = JSON.toJSONString(indEffect)
                XLog.d("jsonStr: $jsonStr")
                // For example, with showIndInfo 1, indName A, ep 2 and esp 3, the call ends in "1,
                // "A", 2, 3);". The data is JSON-encoded twice to become a quoted string, indName
                // is quoted once, and the numbers go in bare.
                val url = "javascript:refresh(${JSON.toJSONString(jsonStr)}, $showIndInfo, ${JSON.toJSONString(indName)}, $ep, $esp);"
                XLog.d(url)
                holder?.webView?.loadUrl(url)
            } else if (route!!.contains("bltb://action/change?id=")) {
                val uri = Uri.parse(route)
                var id: Int? = null
                try {
                    // A missing or non-numeric id leaves id null, and the null is still passed to
                    // the listener.
                    id = uri.getQueryParameter("id").toInt()
                } catch (ignore: Exception) {

                }
                // ep, esp and showIndInfo each become 0 when their parameter is missing or not a
                // number, overwriting the previous value rather than keeping it.
                ep = try {
                    uri.getQueryParameter("ep").toInt()
                } catch (ignore: Exception) {
                    0
                }
                esp = try {
                    uri.getQueryParameter("esp").toInt()
                } catch (ignore: Exception) {
                    0
                }
                showIndInfo = try {
                    uri.getQueryParameter("isShowIndInfo").toInt()
                } catch (ignore: Exception) {
                    0
                }
                indName = try {
                    // A missing indName gives an empty name.
                    uri.getQueryParameter("indName") ?: ""
                } catch (ignore: Exception) {
                    ""
                }
                // The cast requires listener to implement CallBack; with no listener, the
                // selection is only stored.
                listener?.let { (it as CallBack).onIndSelected(id) }
            }
        }

        override fun onPageFinished() {

        }

        override fun onTitle(title: String?) {

        }
    }

    interface CallBack : StyleCallback {
        fun onIndSelected(id: Int?)
    }
}
