/*
 * Draws a row of page dots for a ViewPager: the current page's dot uses the white drawable and
 * every other dot the grey one. setUpWithVp must run after the pager has an adapter. It stores the
 * page count, hides the row when there is a single page, and redraws the dots whenever a page is
 * selected.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.fenrarix.saas.R
import com.fenrarix.saas.util.DimenUtils
import com.fenrarix.saas.ui.adapter.setVisible

class TabIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    var count = 0

    init {
        initView()
    }

    private fun initView(){
        orientation = LinearLayout.HORIZONTAL
    }

    fun setUpWithVp(vp: ViewPager){
        val adapter: PagerAdapter = vp.adapter
        // With no pages it returns before adding a listener, so count stays 0 and no dots are
        // drawn.
        if (adapter.count == 0) return

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        count = vp.adapter.count
        setVisible(this, count != 1)
        setSelected(0)
    }

    /**
     * Removes and recreates every dot on each call. An index outside 0 until count leaves all dots
     * unselected; for example, count 3 and index 5 draws three grey dots.
     */
    fun setSelected(index: Int){
        this.removeAllViews()
        for (pos in 0 until count){
            addView(createDot(pos == index))
        }
    }

    private fun createDot(selected: Boolean): ImageView{
        val dot = ImageView(context).apply {
            layoutParams = LayoutParams(DimenUtils.dp(7f), DimenUtils.dp(7f)).apply {
                leftMargin = DimenUtils.dp(5f)
            }
            when(selected){
                true -> setImageResource(R.drawable.bg_dot_white)
                else -> setImageResource(R.drawable.bg_dot_7c)
            }
        }
        return dot
    }
}
