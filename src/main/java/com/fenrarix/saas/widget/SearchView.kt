/*
 * A search box that is clickable as a whole: a tap anywhere opens the search page through Router
 * and records a click event tagged with position. The other methods restyle the inflated layout's
 * container and its text view.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.EventTracker
import com.fenrarix.saas.util.click

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Read at click time, so a value set after construction is the one sent to the tracker.
     */
    var position = "home"   //位置

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true)
        click {
            Router.build("blxz://page/search").navigate(context)
            EventTracker.create().setEventId("search_box_click").setEventName("搜索框点击").putParam("position", position).track(context)
        }
    }

    fun setBgResource(resId: Int) {
        findViewById<ConstraintLayout>(R.id.cl_parent).setBackgroundResource(resId)
    }

    /**
     * setText and setHint both look up the same text view on every call.
     */
    fun setText(text: String) {
        val tvSearch: TextView = findViewById(R.id.tv_search)
        tvSearch.text = text
    }

    fun setHint(hint: String) {
        val tvSearch: TextView = findViewById(R.id.tv_search)
        tvSearch.hint = hint
    }
}
