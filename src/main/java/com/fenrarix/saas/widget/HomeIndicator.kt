package com.fenrarix.saas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenrarix.saas.R
import com.fenrarix.saas.util.DimenUtils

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

    /**
     * One 7dp dot per page; the first is selected.
     */
    fun setCount(count: Int) {
        container.removeAllViews()
        for (i in 0 until count) {
            container.addView(ImageView(context), LinearLayout.LayoutParams(DimenUtils.dp(7f), DimenUtils.dp(7f)).apply {
                leftMargin = DimenUtils.dp(5f)
            })
        }
        select(0)
    }

    fun select(index: Int) {
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as ImageView).setImageResource(if (i == index) R.drawable.bg_dot_white else R.drawable.bg_dot_7c)
        }
    }
}
