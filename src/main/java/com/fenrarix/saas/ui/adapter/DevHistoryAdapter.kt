/*
 * Shows a list of history entries, each row giving a date and a title and opening the entry's url
 * through Router when tapped. BaseItemAdapter gets a delegate from createItemView, which finds its
 * views once in initView and then fills them in bindData.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.TextView

import com.fenrarix.saas.R
import com.fenrarix.saas.bean.DevHistory
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.util.click

class DevHistoryAdapter(datas: List<DevHistory>) : BaseItemAdapter<DevHistory>(datas) {
    override fun createItemView(viewType: Int): ItemViewDelegate<DevHistory> {
        return DevHistoryItemHolder()
    }

    /**
     * Every item reports the same type, so one delegate and one layout serve all rows.
     */
    override fun getItemType(item: DevHistory): Int {
        return 1
    }

    class DevHistoryItemHolder : ItemViewDelegate<DevHistory> {
        var itemView: View? = null
            private set
        private var divider: View? = null
        private var dateView: TextView? = null
        private var titleView: TextView? = null

        override fun initView(view: View) {
            itemView = view
            dateView = view.findViewById(R.id.tv_date)
            titleView = view.findViewById(R.id.tv_title)
            divider = view.findViewById(R.id.v_1)
        }

        override fun bindData(data: DevHistory, position: Int) {
            dateView?.text = data.date
            titleView?.text = data.title
            // The click handler is set on each bind, so its lambda captures the data of the
            // current bind.
            itemView?.click {
                Router.build(data.url).navigate(itemView?.context)
            }
            // Only position 0 passes false, so the first row alone differs in divider visibility.
            divider?.setVisible(position != 0)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_report_process
        }
    }
}
