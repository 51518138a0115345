/*
 * Lets the user choose which departments and industries to follow. Two AttentionFragment pages,
 * created with 1 and 2, share one loaded AttentionInfoBean. initPage builds the tabbed pager,
 * wires Save and starts the load. onGetInfoSuccess fills both pages, Save sends both pages' chosen
 * ids through the presenter, success closes the screen and failure shows the message.
 */
package com.fenrarix.saas.ui.activity

import android.support.v4.app.Fragment
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.AttentionInfoBean
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.AttentionFragment
import com.fenrarix.saas.ui.presenter.AttentionInfoContract
import com.fenrarix.saas.util.click
import kotlinx.android.synthetic.main.activity_add_concern.*

class AddConcernActivity : BaseActivity<AttentionInfoContract.Presenter, AttentionInfoContract.View>(), AttentionInfoContract.View {

    // Kept as fields so that the Save handler and onGetInfoSuccess can reach the two page
    // fragments directly.
    private val govFragment = AttentionFragment.newInstance(1)
    private val indFragment = AttentionFragment.newInstance(2)

    override fun createPresenter() = AttentionInfoContract.Presenter(this)

    override fun getLayoutId() = R.layout.activity_add_concern

    override fun initPage() {
        val pagerAdapter = TabPagerAdapter(supportFragmentManager)
        pagerAdapter.fragments = mutableListOf<Fragment>(govFragment, indFragment)
        pagerAdapter.titles = mutableListOf("部门", "行业")
        vp_content.adapter = pagerAdapter
        tl_indicator.setupWithViewPager(vp_content)
        tv_save.click {
            // A page that returns null ids sends an empty list instead, so the save always carries
            // both lists.
            mPresenter.saveAttentionInfo(govFragment.getAttendedIds() ?: emptyList(), indFragment.getAttendedIds() ?: emptyList())
        }
        mPresenter.loadAttentionInfo()
    }

    override fun onGetInfoSuccess(info: AttentionInfoBean?) {
        // The pager makes both pages in its first layout, which the answer may come before.
        info?.let {
            vp_content.post {
                govFragment.setAttentionInfo(it)
                indFragment.setAttentionInfo(it)
            }
        }
    }

    override fun onSaveInfoSuccess() {
        finish()
    }

    override fun onSaveInfoFail(message: String?) {
        // A null message shows nothing, and in either case the screen stays open for another try.
        message?.let { toast(it) }
    }
}
