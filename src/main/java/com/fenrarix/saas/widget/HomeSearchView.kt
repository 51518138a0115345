/*
 * Works as a tap target for the search page. A click anywhere on the view routes to the search URI
 * and records a tracking event tagged with position. The setters restyle the inflated background
 * and the search text, looking views up through findCachedView.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.EventTracker
import com.fenrarix.saas.util.click

class HomeSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewCache = HashMap<Int, View?>()
    /**
     * Sent as the position parameter of the click event; set it before any click so the event
     * records where the box sits.
     */
    var position: String = "home"

    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_home_search, this, true)

        click { onSearchClick(it) }
    }

    private fun onSearchClick(view: View) {
        Router.build("blxz://page/search").navigate(context)
        EventTracker.create().setEventId("search_box_click").setEventName("搜索框点击").putParam("position", position).track(context)
    }

    /**
     * The cl_parent view must be a LinearLayout, or the cast throws.
     */
    fun setBgResource(resId: Int) {
        (findCachedView(R.id.cl_parent) as LinearLayout).setBackgroundResource(resId)
    }

    fun setBgColor(color: Int) {
        (findCachedView(R.id.cl_parent) as LinearLayout).setBackgroundColor(color)
    }

    fun setText(str: String) {
        (findCachedView(R.id.tv_search) as TextView).text = str
    }

    fun setHint(str: String) {
        (findCachedView(R.id.tv_search) as TextView).hint = str
    }

    fun findCachedView(id: Int): View? {
        // A missing id stores null, and a null entry makes the next call run findViewById again.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }
}
