package com.fenrarix.saas.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrarix.saas.widget.LoadingHelper

/**
 * The presenter is created during construction, as in BaseActivity, so createPresenter must not
 * read subclass properties. initViews and then loadData run once the layout is inflated.
 */
abstract class BaseFragment<P : BasePresenter<V>, V : BaseView> : Fragment(), BaseView {

    private val loadingHelper = LoadingHelper()

    val presenter: P = createPresenter()

    abstract fun createPresenter(): P

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingHelper.attach(activity)
        initViews()
        onViewReady()
    }

    /**
     * BaseListFragment defers loadData until its page is visible.
     */
    protected open fun onViewReady() = loadData()

    override fun showProgressDialog() {
        loadingHelper.showProgressDialog()
    }

    override fun dismissProgressDialog() {
        loadingHelper.dismissProgressDialog()
    }

    override fun toast(message: String) {
        loadingHelper.toast(message)
    }

    override fun isViewAvailable() = isAdded && !activity.isFinishing
}
