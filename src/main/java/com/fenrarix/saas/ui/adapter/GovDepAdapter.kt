/*
 * Lists government departments, one row per Gov showing its name and duty. Every item reports type
 * 1, so one GovDepItemHolder layout serves the whole list. The holder finds its two text views in
 * initView before bindData fills them.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.Gov

class GovDepAdapter(inds: List<Gov>) : BaseItemAdapter<Gov>(inds) {
    override fun getItemType(item: Gov): Int {
        return 1
    }

    override fun createItemView(viewType: Int): ItemViewDelegate<Gov> {
        return GovDepItemHolder()
    }

    class GovDepItemHolder : ItemViewDelegate<Gov> {
        private var nameView: TextView? = null
        private var dutyView: TextView? = null

        override fun initView(view: View) {
            nameView = view.findViewById(R.id.tv_name)
            dutyView = view.findViewById(R.id.tv_duty)
        }

        /**
         * The null-safe calls leave the text unchanged if initView has not run.
         */
        override fun bindData(data: Gov, position: Int) {
            nameView?.text = data.govName
            dutyView?.text = data.govDuty
        }

        override fun getLayoutId(): Int {
            return R.layout.item_report_dep
        }
    }
}
