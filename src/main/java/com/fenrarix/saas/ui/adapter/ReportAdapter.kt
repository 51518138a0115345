/*
 * Lists reports, each with a release date and a title, using a single view type. Tapping a row
 * builds a Router request from the item's route and navigates from the row's context. A divider
 * appears on every row except the first.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.click

class ReportAdapter(datas: MutableList<DataBean>) : BaseItemAdapter<DataBean>(datas) {
    override fun getItemType(item: DataBean): Int = 1

    override fun createItemView(viewType: Int): ItemViewDelegate<DataBean> = ReportViewHolder()

    /**
     * Holds nullable view references that initView fills; bindData only updates views that were
     * found.
     */
    class ReportViewHolder : ItemViewDelegate<DataBean> {
        private var releaseDateText: TextView? = null
        private var titleText: TextView? = null
        private var divider: View? = null
        var rootView: View? = null
            private set

        override fun initView(view: View) {
            rootView = view
            releaseDateText = view.findViewById(R.id.tv_time)
            titleText = view.findViewById(R.id.tv_title)
            divider = view.findViewById(R.id.v_1)
        }

        override fun bindData(data: DataBean, position: Int) {
            releaseDateText?.text = data.releaseDate
            titleText?.text = data.title
            rootView?.click {
                // The context is taken from rootView when the tap happens, not when the row is
                // bound.
                Router.build(data.route).navigate(rootView?.context)
            }
            // Only position 0 hides its divider, so the first row has no separator above it.
            divider?.setVisible(position != 0)
        }

        override fun getLayoutId(): Int = R.layout.item_report_process
    }
}
