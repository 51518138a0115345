/*
 * Lists SmallDep entries using one view type. BaseItemAdapter inflates each row from the layout of
 * a SmallDepItemView delegate. The delegate shows a logo, title and update date, calls
 * setVisible(false) on the status view, and opens the item's route through Router on click.
 */
package com.fenrarix.saas.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenrarix.saas.R
import com.fenrarix.saas.bean.SmallDep
import com.fenrarix.saas.router.Router
import com.fenrarix.saas.ui.fragment.loadImage
import com.fenrarix.saas.util.click

class SmallDepAdapter(deps: List<SmallDep>) : BaseItemAdapter<SmallDep>(deps) {

    override fun createItemView(viewType: Int): ItemViewDelegate<SmallDep> {
        return SmallDepItemView()
    }

    override fun getItemType(item: SmallDep): Int {
        // Every item gets the same type, and createItemView ignores viewType, so one delegate
        // class serves all rows.
        return 1
    }

    private class SmallDepItemView : ItemViewDelegate<SmallDep> {

        /**
         * createItemView makes a new delegate for each holder, so these views are found once in
         * initView and reused by every bindData of that holder.
         */
        private var itemView: View? = null
        private var logoView: ImageView? = null
        private var titleView: TextView? = null
        private var dateView: TextView? = null
        private var statusView: TextView? = null

        override fun getLayoutId(): Int {
            return R.layout.item_industry
        }

        override fun initView(view: View) {
            itemView = view
            logoView = view.findViewById(R.id.logo)
            titleView = view.findViewById(R.id.tv_title)
            dateView = view.findViewById(R.id.tv_date)
            statusView = view.findViewById(R.id.tv_status)
        }

        override fun bindData(data: SmallDep, position: Int) {
            logoView?.loadImage(data.imgUrl)
            // A govName equal to the fixed value compared here is shown as an empty title.
            titleView?.text = if (data.govName == "未知") "" else data.govName
            statusView?.setVisible(false)
            dateView?.text = data.lastUpdateDate
            itemView?.click {
                // The root view's context is null only if initView has not run, and initView runs
                // when the holder is created.
                Router.build(data.route).navigate(getRootView()?.context)
            }
        }

        fun getRootView() = itemView
    }
}
