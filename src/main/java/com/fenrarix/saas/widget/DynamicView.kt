/*
 * Shows a card with a fixed title and a list of text items held by a CollapsedDataAdapter. Tapping
 * an item passes its route string to Router for navigation. The constructor calls
 * setVisible(false). setDynamic calls setVisible(true) only for a non-empty list, converts each
 * item with toDataBean and hands the result to the adapter's setData.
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

class DynamicView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var adapter: CollapsedDataAdapter? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        setVisible(false)
        LayoutInflater.from(context).inflate(R.layout.view_todo, this, true)
        val tvTitle = findViewById<TextView>(com.fenrarix.sdk.R.id.tv_title)
        val rvContent = findViewById<RecyclerView>(R.id.rv_content)
        tvTitle.text = "行业动态"
        setupList(rvContent)
    }

    private fun setupList(view: RecyclerView) {
        // Vertical scrolling is turned off, so the list does not scroll on its own.
        view.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        adapter = CollapsedDataAdapter(context)
        // The adapter starts with an empty list, so it has data before any setDynamic call.
        adapter?.setData(mutableListOf())
        adapter?.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                Router.build(route).navigate(context)
            }
        })
        view.adapter = adapter
    }

    fun setDynamic(dynamic: MutableList<BackLog.Text>) {
        // An empty list is skipped, which leaves the earlier items and the visibility unchanged.
        if (dynamic.isNotEmpty()) {
            setVisible(true)
            adapter?.setData(dynamic.map { it.toDataBean() }.toMutableList())
        }
    }
}
