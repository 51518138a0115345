/*
 * Header adapter hosting a web view with a local policy page whose statistics depend on the chosen
 * date range. Binding loads the page only when statistics for the current range exist. The page
 * then sends route strings: show_more sets the shown type, and ready pushes that range's
 * statistics with the range ordinal and type to its refresh function. date_change switches the
 * range and calls the listener, which must be a PolicyDateChangeListener.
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
import com.fenrarix.saas.bean.PolicyStatisticsBean
import com.fenrarix.saas.widget.BlzkWebView
import com.elvishew.xlog.XLog

class PolicyHeaderAdapter(
        context: Context
) : BaseStyleAdapter<RecyclerView.ViewHolder, DataBean>(context) {

    var dateRange = TimeRange.SEVEN_DAY

    /**
     * show_more routes set this to 0 or 1, and it is sent back to the page on each ready route.
     */
    var selectedType = 0

    val statistics: MutableMap<TimeRange, PolicyStatisticsBean> = linkedMapOf()

    var currentHolder: PolicyHeaderViewHolder? = null
        private set

    private val webCallback = object : BlzkWebView.Callback() {
        override fun onTitle(title: String?) {
        }

        override fun onProgress(progress: Int) {
        }

        override fun onPageFinished() {
        }

        override fun onRoute(route: String?) {
            XLog.d("route:$route")
            if (route == "bltb://action/show_more?type=1") {
                selectedType = 1
            }
            if (route == "bltb://action/show_more?type=0") {
                selectedType = 0
            }
            if (route == "bltb://action/ready") {
                // If there are no statistics for the current range, nothing is sent.
                statistics[dateRange]?.run {
                    val jsonStr = JSON.toJSONString(this)

                    XLog.d("jsonStr: $jsonStr")

                    // escaped so the JSON survives inside a single-quoted JS string literal
                    val jsArg = jsonStr.replace("\\", "\\\\").replace("'", "\\'")

                    currentHolder?.run {
                        itemView?.findViewById<BlzkWebView>(R.id.webview)?.apply {
                            // The range is sent as its enum ordinal, so reordering TimeRange
                            // changes what the page receives.
                            loadUrl("javascript:refresh('$jsArg', ${dateRange.ordinal}, $selectedType)")
                        }
                    }
                }
            }
            if (route == "bltb://action/date_change?type=1") {
                // Re-selecting the current range returns early, so the listener is not called
                // again.
                if (dateRange == TimeRange.THIRTY_DAY) {
                    return
                }
                // The range switches only when a listener is set; the new value is stored before
                // the call so the listener can read it from dateRange.
                listener?.run {
                    dateRange = TimeRange.THIRTY_DAY
                    (this as PolicyDateChangeListener).onDateRangeChanged(TimeRange.THIRTY_DAY)
                }
            }
            if (route == "bltb://action/date_change?type=0") {
                if (dateRange == TimeRange.SEVEN_DAY) {
                    return
                }
                listener?.run {
                    dateRange = TimeRange.SEVEN_DAY
                    (this as PolicyDateChangeListener).onDateRangeChanged(TimeRange.SEVEN_DAY)
                }
            }
        }
    }

    override fun bindHeaderView(holder: RecyclerView.ViewHolder) {
        bindPolicyHeader(holder as PolicyHeaderViewHolder)
    }

    override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.view_risk_header, parent, false)
        return PolicyHeaderViewHolder(itemView)
    }

    private fun bindPolicyHeader(holder: PolicyHeaderViewHolder) {
        // For example, with no THIRTY_DAY entry while dateRange is THIRTY_DAY, the page is not
        // loaded and currentHolder stays as before.
        statistics[dateRange]?.run {
            holder.itemView.findViewById<BlzkWebView>(R.id.webview).run {
                // Unlike PolicyDistAreaAdapter, every bind with data reloads the page.
                loadUrl("file:///android_asset/policy.html")
            }
            holder.itemView.findViewById<BlzkWebView>(R.id.webview).run {
                callback = webCallback
            }
            currentHolder = holder
        }
    }

    class PolicyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface PolicyDateChangeListener : StyleCallback {
        fun onDateRangeChanged(dateType: TimeRange)
    }

}
