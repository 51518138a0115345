package com.fenrarix.saas.ui.activity

import android.support.v7.widget.GridLayoutManager
import java.util.ArrayList

/**
 * Width 3 fills the row only in a three-span grid; list size is read on every call.
 */
class CompanySpanSizeLookup(private val list: ArrayList<*>) : GridLayoutManager.SpanSizeLookup() {

    // The last item spans the full row
    override fun getSpanSize(i: Int) = if (i == list.size - 1) 3 else 1
}
