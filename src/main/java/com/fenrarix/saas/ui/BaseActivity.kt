/*
 * Base screen that wires a presenter to its view, sets up the layout and loading helper in
 * onCreate, and registers itself with the activity manager until it is destroyed. While resumed,
 * it reports page start and end to TCAgent.
 */
package com.fenrarix.saas.ui

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.fenrarix.saas.util.AppActivityManager
import com.fenrarix.saas.util.AppIntentHandler
import com.fenrarix.saas.widget.LoadingHelper
import com.tendcloud.tenddata.TCAgent

abstract class BaseActivity<out P : BasePresenter<V>, V : BaseView> : AppCompatActivity(), BaseView {

    private val loadingHelper = LoadingHelper()

    /**
     * This is built while the base class is constructed, before subclass properties are
     * initialized and before onCreate. So createPresenter overrides must not rely on those
     * properties or on any views.
     */
    val mPresenter: P = createPresenter()

    override fun onCreate(bundle: Bundle?) {
        AppIntentHandler.handleExtras(this@BaseActivity, intent?.extras)
        super.onCreate(bundle)
        AppActivityManager.getInstance().addActivity(this)
        // The layout is set before initPage so subclasses can find their views there.
        setContentView(getLayoutId())
        loadingHelper.attach(this)
        initPage()
    }

    abstract fun initPage()

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    override fun onDestroy() {
        super.onDestroy()
        AppActivityManager.getInstance().removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        TCAgent.onPageStart(this, javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        TCAgent.onPageEnd(this, javaClass.simpleName)
    }

    override fun showProgressDialog() {
        loadingHelper.showProgressDialog()
    }

    override fun dismissProgressDialog() {
        loadingHelper.dismissProgressDialog()
    }

    override fun toast(message: String) {
        loadingHelper.toast(message)
    }

    override fun isViewAvailable() = !isFinishing

}
