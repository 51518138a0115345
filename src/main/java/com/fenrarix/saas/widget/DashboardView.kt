/*
 * Shows a card with a fixed title and a grid of icons, four per row. Tapping an icon opens its
 * route through Router. The card and its adapter are built in the constructor, which also calls
 * setVisible(false). setProducts refills the adapter and calls setVisible(true), but only when it
 * gets a non-empty list.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BackLogAdapter
import com.fenrarix.saas.ui.adapter.setVisible

class DashboardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var adapter: BackLogAdapter? = null

    /**
     * The adapter receives this listener in setupList, which runs from the init block; the
     * property is declared above that block, so it is set by then.
     */
    val callBack: BackLogAdapter.OnIconClickListener = object : BackLogAdapter.OnIconClickListener {
        override fun onIconClick(dashboard: BackLog.Icon) {
            Router.build(dashboard.route).navigate(context)
        }
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        setVisible(false)
        LayoutInflater.from(context).inflate(R.layout.view_todo, this, true)
        val tvTitle = findViewById<TextView>(com.fenrarix.sdk.R.id.tv_title)
        val rvContent = findViewById<RecyclerView>(R.id.rv_content)
        tvTitle.text = "控制面板"
        setupList(rvContent)
    }

    private fun setupList(view: RecyclerView) {
        // Vertical scrolling is turned off, so the grid does not scroll on its own.
        view.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically() = false
        }
        val items = mutableListOf<BackLog.Icon>()
        adapter = BackLogAdapter(items, callBack)
        view.adapter = adapter
    }

    fun setProducts(datas: MutableList<BackLog.Icon>) {
        if (datas.isNotEmpty()) {
            setVisible(true)
            // Empty input skips this block, so the old icons and the visibility stay as they were.
            adapter?.data?.clear()
            adapter?.data?.addAll(datas)
            adapter?.notifyDataSetChanged()
        }
    }
}
