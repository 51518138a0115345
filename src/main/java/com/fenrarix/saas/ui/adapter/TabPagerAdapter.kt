/*
 * Gives a fragment pager its pages and tab titles from two lists the caller assigns. Both lists
 * must be set before the pager asks for items. titles needs an entry for every fragment position.
 */
package com.fenrarix.saas.ui.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fragments: MutableList<android.support.v4.app.Fragment>? = null
    var titles: MutableList<String>? = null
    override fun getItem(position: Int): android.support.v4.app.Fragment {
        return fragments!![position]
    }

    override fun getCount(): Int = fragments?.size!!

    override fun getPageTitle(position: Int): CharSequence? {
        return titles!![position]
    }
}
