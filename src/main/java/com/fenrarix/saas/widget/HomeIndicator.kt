package com.fenrarix.saas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

class HomeIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access; init adds it as the only child, sized to wrap its content.
     */
    private val container: LinearLayout by lazy {
        LinearLayout(context)
    }

    init {
        init()
    }

    private fun init() {
        container.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(container)
    }
}
