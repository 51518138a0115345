package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView

/**
 * 懒加载Fragment基类
 */
abstract class BaseListFragment<P : BasePresenter<V>, V : BaseView> : BaseFragment<P, V>() {

    open fun onLazyLoad() = loadData()

    //是否初始化完毕
    private var viewCreated = false
    //是否已经加载
    private var loaded = false
    //该项是否显示在页面上
    private var visible = false

    // loadData waits for loadIfReady instead of running right after initViews.
    override fun onViewReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        loadIfReady()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        loadIfReady()
    }

    /**
     * A pager destroys the views of pages it keeps, and the new view starts empty, so it loads again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        loaded = false
    }

    /**
     * Loads once per view, only when the view exists and the page is visible. Both callbacks check,
     * because either event may come first.
     */
    private fun loadIfReady() {
        if (viewCreated && visible && !loaded) {
            onLazyLoad()
            // Set only after onLazyLoad returns, and reset with the view. If onLazyLoad throws, the
            // next trigger tries again.
            loaded = true
        }
    }
}
