/*
 * Shows a department's industry effect as a web header over a list of its newest policies, which
 * can be filtered by industry. The presenter loads both. The effect arrives in onGetIndEffect and
 * turns on the header, and the policies arrive in onGetNewestPolicy. The adapter reports industry
 * choices and route clicks back through CallBack.
 */
package com.fenrarix.saas.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.IndEffect
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.DepIndEffectAdapter
import com.fenrarix.saas.ui.presenter.IndEffectContract
import kotlinx.android.synthetic.main.activity_dep_ind_effect.*

class DepIndEffectActivity : BaseActivity<IndEffectContract.IndEffectPresenter, IndEffectContract.IndEffectView>(), IndEffectContract.IndEffectView, DepIndEffectAdapter.CallBack {

    // A missing or non-numeric "id" extra gives 0. This value is sent as the department in every
    // request.
    private val govId: Int by lazy { intent.getStringExtra("id")?.toIntOrNull() ?: 0 }

    // Set in initPage before any request, which the callbacks below rely on.
    lateinit var adapter: DepIndEffectAdapter

    override fun getLayoutId() = R.layout.activity_dep_ind_effect

    override fun createPresenter() = IndEffectContract.IndEffectPresenter(this)

    override fun initPage() {
        adapter = DepIndEffectAdapter(this)
        adapter.setListener(this)
        // The web header comes once its data is there: the page reads it when ready.
        adapter.headerVisible = false
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = adapter
        // The adapter itself is handed to the presenter along with the department id.
        mPresenter.loadIndEffect(govId, adapter)
        // The first list is requested with a null industry.
        onIndSelected(null)
    }

    override fun onGetIndEffect(effect: IndEffect?) {
        adapter.indEffect = effect
        adapter.headerVisible = true
        // notifyDataSetChanged redraws the whole list, so the header that was just made visible
        // appears.
        adapter.notifyDataSetChanged()
    }

    override fun onGetNewestPolicy(list: List<DataBean>) {
        adapter.setData(list.toMutableList())
    }

    override fun onIndSelected(id: Int?) {
        // Sent as page, industry and department.
        mPresenter.loadNewestPolicyList(1, id, govId)
    }

    override fun onRouteClick(route: String?) {
        Router.build(route).navigate(this)
    }
}
