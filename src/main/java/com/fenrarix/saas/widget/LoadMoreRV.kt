/*
 * Extends RecyclerView so that reaching the bottom asks the registered LoadMoreListener for
 * another page, but only while the adapter is a FooterAdapter whose hasMore is true. Two triggers
 * run the same check. The first fires on scroll callbacks while the state is still INIT, which
 * covers a list too short to scroll. The second fires each time scrolling settles to idle.
 */
package com.fenrarix.saas.widget

import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import com.fenrarix.saas.ui.adapter.FooterAdapter

/**
 * description: 加载更多的RecyclerView
 */
open class LoadMoreRV @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): RecyclerView(context, attrs, defStyle){
    var mLoadMoreListener: LoadMoreListener? = null  //加载更多回调
        private set

    fun setMLoadMoreListener(listener: LoadMoreListener?) {
        mLoadMoreListener = listener
    }

    /**
     * Moves from INIT to SCROLLED on the first scroll-state change and is never set back, so the
     * onScrolled trigger can only fire before any user scroll.
     */
    private var scrollState = ScrollState.INIT  //滚动状态
    var lastRequestPage = -1

    init {
        setupScrollListener()
    }

    /**
     * 滚动到底部加载更多数据
     */
    private fun setupScrollListener(){
        //在首次布局之后注册滚动监听器
        post {
            // Added from a posted runnable, so registration happens later on the main thread
            // rather than during construction.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollState = ScrollState.SCROLLED
                    //判断RV是否滑动到底部
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter is FooterAdapter<*, *>) {
                        // Direction 1 means downward; false here means the last row is fully
                        // shown.
                        if (!ViewCompat.canScrollVertically(this@LoadMoreRV, 1)) {
                            if ((adapter as FooterAdapter<*, *>).hasMore()) {
                                mLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (scrollState == ScrollState.INIT && adapter is FooterAdapter<*, *>) {
                        if (!ViewCompat.canScrollVertically(this@LoadMoreRV, 1)) {
                            if ((adapter as FooterAdapter<*, *>).hasMore()) {
                                mLoadMoreListener?.onLoadMore()
                            }
                        }
                    }
                }
            })
        }
    }

    fun resetRequestPage(){
        lastRequestPage = -1
    }

    enum class ScrollState{
        INIT, SCROLLED
    }
    interface  LoadMoreListener{
        fun onLoadMore()
    }
}
