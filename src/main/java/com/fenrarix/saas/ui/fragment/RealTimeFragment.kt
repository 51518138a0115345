/*
 * Shows a fixed list of data items that arrives as a JSON string argument, with no loading of its
 * own. initViews parses the string and hands the items to CollapsedDataAdapter. Route clicks from
 * the adapter open the tapped item's route, and an empty list shows the empty view instead.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.build
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.BasePresenter
import com.fenrarix.saas.ui.BaseView
import com.fenrarix.saas.ui.adapter.BaseStyleAdapter
import com.fenrarix.saas.ui.adapter.CollapsedDataAdapter
import com.fenrarix.saas.ui.adapter.setVisible
import kotlinx.android.synthetic.main.fragment_real_time.*

class RealTimeFragment : BaseFragment<BasePresenter<BaseView>, BaseView>(), BaseView {

    companion object {
        /**
         * The string must be a JSON array of DataBean objects. Creating the fragment here is what
         * puts it into the arguments that initViews reads.
         */
        fun newInstance(innerItems: String): RealTimeFragment {
            val fragment = RealTimeFragment()
            val bundle = Bundle()
            bundle.putString("innerItems", innerItems)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter() = BasePresenter<BaseView>(this)

    override fun getLayoutId() = R.layout.fragment_real_time

    override fun initViews() {
        val items = JSON.parseArray(arguments.getString("innerItems"), DataBean::class.java)
        // For an empty array, the adapter and layout manager are never set up and only the empty
        // view becomes visible.
        if (items.isEmpty()) {
            showEmptyView()
            return
        }
        val dataAdapter = CollapsedDataAdapter(activity).apply {
            setData(items)
        }
        rv_content.layoutManager = LinearLayoutManager(activity)
        rv_content.adapter = dataAdapter
        dataAdapter.setListener(object : BaseStyleAdapter.StyleCallback {
            override fun onRouteClick(route: String?) {
                // Items without a route report null and do nothing when tapped.
                if (route != null) {
                    route.build().navigate(activity)
                }
            }
        })
    }

    private fun showEmptyView() {
        ev_empty.setVisible(true)
    }
}
