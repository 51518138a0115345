package com.fenrarix.saas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.RiskStatistics
import kotlinx.android.synthetic.main.view_brief.view.*

/**
 * The console's risk brief: three tiles (ll_company, ll_ind, ll_total) with today's company and
 * industry risk counts and this month's industry risk count.
 */
class BriefView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_brief, this, true)
    }

    fun setData(statistics: RiskStatistics) {
        tv_company_count.text = statistics.companyRiskDayCount.toString()
        tv_ind_count.text = statistics.indRiskDayCount.toString()
        tv_total_count.text = statistics.indRiskMonthCount.toString()
    }
}
