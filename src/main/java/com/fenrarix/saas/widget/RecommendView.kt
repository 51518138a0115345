/*
 * Shows a titled vertical list of text items that stays hidden until setRecommend receives a
 * non-empty list. Each BackLog.Text is converted with toDataBean before it is handed to a
 * CollapsedDataAdapter. A route click reported by the adapter navigates through Router.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.CollapsedDataAdapter
import com.fenrarix.saas.ui.adapter.setVisible

class RecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    var adapter: CollapsedDataAdapter? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        setVisible(this, false)
        val view = LayoutInflater.from(context).inflate(R.layout.view_todo, this, true)
        val tvTitle = view.findViewById<TextView>(com.fenrarix.sdk.R.id.tv_title)
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        tvTitle.text = "系统推荐"
        setupList(rvContent)
    }

    private fun setupList(view: RecyclerView) {
        // Vertical scrolling is turned off so every row renders inside the surrounding layout
        // instead of the list scrolling on its own.
        view.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = CollapsedDataAdapter(context)
        adapter?.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(context)
            }
        })
        view.adapter = adapter
    }

    /**
     * Empty input is ignored and the view is left as it was. Otherwise the converted list is
     * passed to the adapter's setData.
     */
    fun setRecommend(datas: MutableList<BackLog.Text>) {
        if (datas.isNotEmpty()){
            setVisible(this, true)
            val list = datas.map { it.toDataBean() }
            adapter?.setData(list.toMutableList())
        }
    }
}
