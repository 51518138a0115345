/*
 * Shows the "tabs" extra as a 3-column grid under the "title" extra. It returns the position of
 * the tapped entry as the "index" extra with RESULT_OK and closes. The class is open so subclasses
 * can reuse the same screen.
 */
package com.fenrarix.saas.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.IndChooseAdapter
import com.fenrarix.saas.ui.presenter.PlaceholderContract
import kotlinx.android.synthetic.main.activity_choose_ind_or_dep.*

open class ChooseIndOrDepActivity : BaseActivity<PlaceholderContract.PlaceholderPresenter, PlaceholderContract.PlaceholderView>(), PlaceholderContract.PlaceholderView {

    override fun getLayoutId() = R.layout.activity_choose_ind_or_dep

    override fun createPresenter() = PlaceholderContract.PlaceholderPresenter(this)

    override fun initPage() {
        title = intent.getStringExtra("title")
        // A missing extra gives an empty grid rather than a null list.
        val tabs = intent.getStringArrayListExtra("tabs") ?: arrayListOf()
        val manager = GridLayoutManager(this, 3)
        // CompanySpanSizeLookup is built from the same tabs list and decides how many of the 3
        // columns each entry spans.
        manager.spanSizeLookup = CompanySpanSizeLookup(tabs)
        rv_choose.layoutManager = manager
        rv_choose.adapter = IndChooseAdapter(tabs, object : IndChooseAdapter.OnIndSelectListener {
            override fun onIndSelected(ind: String) {
                // indexOf returns the first match, so if entries repeat, the position of the first
                // one is returned.
                setResult(Activity.RESULT_OK, Intent().putExtra("index", tabs.indexOf(ind)))
                finish()
            }
        })
    }
}
