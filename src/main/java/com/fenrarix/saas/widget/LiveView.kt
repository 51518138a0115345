/*
 * Shows a titled four-column grid of icons that stays hidden until setLives receives a non-empty
 * list. The layout is inflated into this frame at construction, and the grid's adapter is created
 * with the shared click listener. Tapping an icon navigates to that icon's route through Router.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.BackLog
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.adapter.BackLogAdapter
import com.fenrarix.saas.ui.adapter.setVisible

class LiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):FrameLayout(context, attrs, defStyle){
    var adapter: BackLogAdapter? = null

    /**
     * Every item in the adapter shares this one listener; it only navigates and keeps no state of
     * its own.
     */
    val callBack: BackLogAdapter.OnIconClickListener = object : BackLogAdapter.OnIconClickListener{
        override fun onIconClick(live: BackLog.Icon) {
            Router.build(live.route).navigate(context)
        }
    }

    init {
        initView(context)
    }

    private fun initView(context: Context){
        setVisible(this, false)
        val view = LayoutInflater.from(context).inflate(R.layout.view_todo, this, true)
        val tvTitle = view.findViewById<TextView>(com.fenrarix.sdk.R.id.tv_title)
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        val divider = view.findViewById<View>(R.id.divider)
        setVisible(divider, false)
        tvTitle.text = "实时动态"
        setupList(rvContent)
    }

    private fun setupList(view: RecyclerView){
        // Vertical scrolling is turned off so the grid lays out all its rows inside the parent
        // instead of scrolling itself.
        view.layoutManager = object : GridLayoutManager(context, 4){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = BackLogAdapter(mutableListOf(), callBack)
        view.adapter = adapter
    }

    /**
     * Replaces the adapter's list in place and redraws it. An empty list is ignored, so the view
     * keeps its current visibility and its previous items.
     */
    fun setLives(datas: MutableList<BackLog.Icon>){
        if (datas.isNotEmpty()){
            setVisible(this, true)
            adapter?.data?.clear()
            adapter?.data?.addAll(datas)
            adapter?.notifyDataSetChanged()
        }
    }
}
