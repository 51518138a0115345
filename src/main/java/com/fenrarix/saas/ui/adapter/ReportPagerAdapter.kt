package com.fenrarix.saas.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.zchu.labelselection.Label

/**
 * One page per fragment, titled by the label at the same index.
 */
class ReportPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var fragments: List<Fragment> = listOf()
    private var labels: List<Label> = listOf()

    fun setData(fragments: MutableList<Fragment>, labels: MutableList<Label>) {
        this.fragments = fragments
        this.labels = labels
        notifyDataSetChanged()
    }

    override fun getItem(position: Int) = fragments[position]

    // Pages are told apart by their label's id, so a new list never reuses another label's page.
    override fun getItemId(position: Int) = labels[position].id

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = labels[position].name
}
