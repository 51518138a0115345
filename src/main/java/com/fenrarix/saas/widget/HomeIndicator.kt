/*
 * Holds a single TabIndicator at wrap-content size and passes the page count and the selection on
 * to it.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

class HomeIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The property is lazy, but the init block reads it, so the indicator is created during
     * construction.
     */
    private val container: TabIndicator by lazy {
        TabIndicator(context)
    }

    init {
        init()
    }

    private fun init() {
        container.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(container)
    }

    /**
     * One dot per page (TabIndicator's dots); the first is selected.
     */
    fun setCount(count: Int) {
        container.count = count
        select(0)
    }

    /**
     * This calls TabIndicator's own setSelected with an Int, not View's boolean setSelected.
     */
    fun select(index: Int) = container.setSelected(index)
}
