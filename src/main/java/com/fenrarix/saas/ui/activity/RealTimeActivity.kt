/*
 * Builds its tabs from server data. initPage only asks the presenter for the live-time list.
 * onLiveTimeSuccess then makes one RealTimeFragment and one title per entry and links the
 * TabLayout to the pager.
 */
package com.fenrarix.saas.ui.activity

import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.RealTime
import com.fenrarix.saas.ui.BaseActivity
import com.fenrarix.saas.ui.adapter.TabPagerAdapter
import com.fenrarix.saas.ui.fragment.RealTimeFragment
import com.fenrarix.saas.ui.presenter.LiveTimeContract
import kotlinx.android.synthetic.main.activity_real_time.*

class RealTimeActivity : BaseActivity<LiveTimeContract.LiveTimePresenter, LiveTimeContract.LiveTimeView>(), LiveTimeContract.LiveTimeView {

    override fun createPresenter() = LiveTimeContract.LiveTimePresenter(this)

    override fun getLayoutId() = R.layout.activity_real_time

    override fun initPage() {
        mPresenter.loadLiveTime()
    }

    override fun onLiveTimeSuccess(realTimes: List<RealTime>?) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        // Each fragment gets its entry's list as a JSON string, and a null result gives no tabs.
        // Fragment i and title i come from the same entry, so the two lists stay aligned.
        adapter.fragments = realTimes.orEmpty().map { RealTimeFragment.newInstance(JSON.toJSONString(it.list)) }.toMutableList()
        adapter.titles = realTimes.orEmpty().map { it.tabName }.toMutableList()
        vp_content.adapter = adapter
        tl_indicator.setupWithViewPager(vp_content)
    }
}
