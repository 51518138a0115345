/*
 * Shows an official's news. The id from the "id" extra (0 when missing or not numeric) goes to the
 * presenter. On success the list gets an OfficialNewsAdapter over the index's news.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.OfficialIndex
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.OfficialNewsAdapter
import com.fenrarix.saas.ui.presenter.OfficialIndexContract
import kotlinx.android.synthetic.main.activity_official_index.*

class OfficialIndexActivity : BaseActivity<OfficialIndexContract.Presenter, OfficialIndexContract.View>(), OfficialIndexContract.View {

    private val officialId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    override fun getLayoutId() = R.layout.activity_official_index

    override fun createPresenter() = OfficialIndexContract.Presenter(this)

    override fun initPage() {
        rv_content.layoutManager = LinearLayoutManager(this)
        mPresenter.loadOfficialIndex(officialId)
    }

    override fun onGetOfficialIndexSuccess(index: OfficialIndex) {
        // The adapter is created only here, so the list stays empty until a successful load.
        rv_content.adapter = OfficialNewsAdapter(index.news.toMutableList())
    }
}
