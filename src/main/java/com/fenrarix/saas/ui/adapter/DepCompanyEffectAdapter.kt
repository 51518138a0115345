/*
 * A style-based list whose header row is a web page from the app's assets that shows company
 * effect data. bindHeaderView loads the page once and keeps the holder. When the page routes its
 * ready action, the callback serializes effects and calls the page's refresh function. A change
 * route is parsed for company_id, and the result goes to listener, which must implement CallBack.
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
import com.fenrarix.saas.bean.CompanyEffect
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.widget.BlzkWebView
import com.elvishew.xlog.XLog

class DepCompanyEffectAdapter(context: Context) : BaseStyleAdapter<DepCompanyEffectAdapter.HeaderViewHolder, DataBean>(context) {

    override fun bindHeaderView(holder: HeaderViewHolder) {
        // If the web view's callback already reports ready, the page was loaded by an earlier
        // bind, so rebinding skips the reload.
        if (holder.webView.callback?.isReady() == true) {
            return
        }
        holder.webView.loadUrl("file:///android_asset/report_ind_company.html")
        holder.webView.callback = callback
        // Stored so the page callback can reach this web view when routes arrive later.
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
     * Stays null until the header is first bound; until then the ready handler calls nothing.
     */
    var holder: HeaderViewHolder? = null
        private set
    var effects: MutableList<CompanyEffect>? = null

    private val callback = object : BlzkWebView.Callback() {
        override fun onProgress(progress: Int) {

        }

        override fun onRoute(route: String?) {
            XLog.d("route:$route")
            // The page reports it is ready: hand it the data to render
            if (route.equals("bltb://action/ready")) {
                // effects is turned into a JSON string and then encoded again, so the page
                // receives that JSON as a quoted string argument.
                val jsonStr = JSON.toJSONString(effects)
                XLog.d("jsonStr: $jsonStr")
                holder?.webView?.loadUrl("javascript:refresh(${JSON.toJSONString(jsonStr)})")
            } else if (route!!.contains("bltb://action/change?company_id=")) {
                val uri = Uri.parse(route)
                var companyId: Int? = null
                try {
                    // A missing or non-numeric company_id leaves companyId null, and the null is
                    // still passed to the listener.
                    companyId = uri.getQueryParameter("company_id").toInt()
                } catch (ignore: Exception) {

                }
                // The cast requires listener to implement CallBack when a change route arrives;
                // with no listener, nothing is called.
                listener?.let { (it as CallBack).onCompanySelected(companyId) }
            }
        }

        override fun onPageFinished() {

        }

        override fun onTitle(title: String?) {

        }
    }

    interface CallBack : StyleCallback {
        fun onCompanySelected(id: Int?)
    }
}
