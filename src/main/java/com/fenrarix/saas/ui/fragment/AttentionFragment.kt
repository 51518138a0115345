/*
 * Shows a list of items that can be followed, built from either the gov or the ind part of an
 * AttentionInfoBean depending on the type passed to newInstance. initViews reads that type and
 * attaches a ConcernAdapter and LinearLayoutManager to rv_content. setAttentionInfo then turns the
 * beans into ConcernItems grouped by initial and sets the adapter's max count and label.
 * scrollToItem and getAttendedIds read back the items in the adapter. Because adapter starts null,
 * calls made before initViews change nothing.
 */
package com.fenrarix.saas.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.AttentionInfoBean
import com.fenrarix.saas.ui.BaseFragment
import com.fenrarix.saas.ui.adapter.ConcernAdapter
import com.fenrarix.saas.ui.presenter.PlaceholderContract
import com.fenrarix.saas.util.PinyinUtils
/* ktlint-disable no-wildcard-imports */
import kotlinx.android.synthetic.main.fragment_add_concern.*

class AttentionFragment : BaseFragment<PlaceholderContract.PlaceholderPresenter, PlaceholderContract.PlaceholderView>(), PlaceholderContract.PlaceholderView {

    companion object {
        //1、政府 2 行业
        fun newInstance(type: Int): AttentionFragment {
            val fragment = AttentionFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Stays 1 until initViews overwrites it from the "TYPE" argument; it can be read publicly but
    // set only here.
    var type: Int = 1
        private set

    private var adapter: ConcernAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_add_concern

    override fun createPresenter(): PlaceholderContract.PlaceholderPresenter {
        return PlaceholderContract.PlaceholderPresenter(this)
    }

    override fun initViews() {
        type = arguments.getInt("TYPE")

        adapter = ConcernAdapter(activity)
        layoutManager = LinearLayoutManager(activity)
        rv_content.adapter = adapter
        rv_content.layoutManager = layoutManager
    }

    fun setAttentionInfo(attentionInfoBean: AttentionInfoBean) {
        val list = ArrayList<ConcernAdapter.ConcernItem>()
        // Any type other than 1 or 2 adds no items and leaves the max count and label unchanged,
        // but addItems still runs with the empty list.
        when (type) {
            1 -> {
                attentionInfoBean.gov.forEach { g ->
                    list.add(ConcernAdapter.ConcernItem(getInitial(g.govName), g.govId, g.govName, g.isAtt))
                }
                adapter?.setMaxCount(attentionInfoBean.govLimit)
                adapter?.setLabel("部门")
            }

            2 -> {
                attentionInfoBean.ind.forEach { i ->
                    list.add(ConcernAdapter.ConcernItem(getInitial(i.indName), i.indId, i.indName, i.isAtt))
                }
                adapter?.setMaxCount(attentionInfoBean.indLimit)
                adapter?.setLabel("行业")
            }
        }
        adapter?.addItems(list)
    }

    // The group key is the first character of the pinyin, uppercased, so a pinyin result of
    // "beijing" gives "B".
    private fun getInitial(text: String) = PinyinUtils.toPinyin(text)[0].toString().toUpperCase()

    // Scrolls to the first item whose group matches and puts it at the top of the list (offset 0).
    // If no item matches, the list does not move.
    fun scrollToItem(group: String) {
        adapter?.items?.forEachIndexed { index, item ->
            if (TextUtils.equals(group, item.group)) {
                layoutManager?.scrollToPositionWithOffset(index, 0)
                // This is a non-local return from the inline forEachIndexed, so it ends the whole
                // method after the first match.
                return
            }
        }
    }

    fun getAttendedIds(): List<String>? {
        // Returns the ids of the selected items; null before initViews has created the
        // adapter.
        return adapter?.items?.filter { it.isSelected() }?.map { it.id }?.toMutableList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
